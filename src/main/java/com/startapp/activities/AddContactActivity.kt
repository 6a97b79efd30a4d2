/*
 * Reads every phone-number row from the device contacts provider, shows them in a searchable list,
 * and lets the user pick one contact and a color. Tapping done appends the contact to the list
 * stored under "CONTACTS_LIST" and finishes, sometimes after an interstitial ad. getContacts fills
 * arrayListOfContacts once and copies it into arrayListOfFilteredContacts, which the adapter
 * shares. The text watcher refills and narrows that shared list in place. The adapter callback
 * sets contactPicked, the color listener sets pickedColor, and the done button combines the two.
 */
package com.startapp.activities

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.skydoves.colorpickerview.ActionMode
import com.skydoves.colorpickerview.listeners.ColorListener
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager
import com.startapp.R
import com.startapp.adapters.ListOfContactsAdapter
import com.startapp.databinding.ActivityAddContactBinding
import com.startapp.helpers.HelperManager
import com.startapp.models.AppManager
import com.startapp.models.ContactAndColor

import java.util.Locale
import java.util.Random

class AddContactActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddContactBinding
    /**
     * Passed to setResult as the result code, not as a request code, so the caller can check for 5
     * after a contact was saved.
     */
    private val myRequestCodeForAddedContact = 5
    /**
     * The full, deduplicated contact list, read once and never narrowed; it is typed Any, so every
     * read casts to ContactAndColor.
     */
    private var arrayListOfContacts = ArrayList<Any>()
    private lateinit var listOfContactsAdapter: ListOfContactsAdapter
    private lateinit var arrayListOfFilteredContacts: ArrayList<Any>
    /**
     * Stays black until the user touches the picker, and is copied onto the picked contact only
     * when done is tapped.
     */
    var pickedColor = Color.BLACK
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Set by the adapter callback and cleared on every search edit, so the user must pick again
     * after typing.
     */
    var contactPicked : ContactAndColor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityAddContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // arrayListOfFilteredContacts must exist before getContacts, because the adapter is built on
        // this list and filter/removeData only refill it in place; assigning a new list would leave
        // the adapter showing the old one.
        arrayListOfFilteredContacts = ArrayList()
        // getContacts may call finish when no contacts exist, but setLayoutAndListener still runs
        // afterwards in this call.
        getContacts(arrayListOfContacts, contentResolver)
        setLayoutAndListener()

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        loadInterstitial()
    }
    /**
     * Stores a loaded ad in mInterstitialAd; a load failure leaves it null, and the done button
     * then finishes without an ad.
     */
    fun loadInterstitial(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitialAddContact),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        // Closing the ad, or failing to show it, ends the screen, which is why
                        // setResult is called before show.
                        override fun onAdDismissedFullScreenContent() {
                            finish()
                        }
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            finish()
                        }
                        override fun onAdShowedFullScreenContent() {
                            // A shown ad cannot be shown again, so it is dropped and a fresh one
                            // is requested.
                            mInterstitialAd = null
                            loadInterstitial()
                        }
                    })
                }
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })

    }

    /**
     * The text watcher below runs in a fixed order: beforeTextChanged resets
     * arrayListOfFilteredContacts to the full list, onTextChanged narrows it, and afterTextChanged
     * drops any pick and redraws.
     */
    private fun setLayoutAndListener() = binding.run {
        imgViewColorPalette.setActionMode(ActionMode.ALWAYS)
        imgViewColorPalette.setPreferenceName("MyColorPicker")
        // Overwrites the saved color and selector position for "MyColorPicker" each time the
        // screen opens, so the picker starts from white at (120, 120).
        ColorPickerPreferenceManager.getInstance(this@AddContactActivity).apply {
            setColor("MyColorPicker", Color.WHITE)
            setSelectorPosition("MyColorPicker", Point(120, 120))
        }
        imgViewColorPalette.setColorListener(object : ColorListener {
            override fun onColorSelected(color: Int, fromUser: Boolean) {
                imgViewSelectedColor.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                pickedColor = color
                Log.i("Ivana", "Hello $pickedColor")
            }
        })
        binding.imgViewColorSwitcher.setOnClickListener {
            // The tag toggles between two wheel drawables; any tag other than "1" switches to set
            // 1 and sets the tag to "1".
            if (imgViewColorSwitcher.tag == "1") {
                imgViewColorSwitcher.setImageDrawable(HelperManager.getDrawableByName(this@AddContactActivity, "color_picker_switcher_2"))
                binding.imgViewColorSwitcher.tag = "2"
                binding.imgViewColorPalette.setPaletteDrawable(HelperManager.getDrawableByName(this@AddContactActivity, "color_picker_color_wheel_2")!!)
            } else {
                imgViewColorSwitcher.setImageDrawable(HelperManager.getDrawableByName(this@AddContactActivity, "color_picker_switcher_1"))
                binding.imgViewColorSwitcher.tag = "1"
                binding.imgViewColorPalette.setPaletteDrawable(HelperManager.getDrawableByName(this@AddContactActivity, "color_picker_color_wheel_1")!!)
            }
        }
        binding.imgViewCancel.setOnClickListener {
            // Clearing the text fires the watcher, which restores the full list and drops the
            // current pick.
            editTextContacts.setText("")
        }
        binding.imgViewDone.setOnClickListener{

            if (contactPicked != null){
                contactPicked!!.contactColor = pickedColor
                // getArrayList returns null when nothing has been saved yet, so the first contact
                // starts a new empty list.
                var arrayList = AppManager.getInstance(this@AddContactActivity).getArrayList("CONTACTS_LIST")
                if (arrayList == null) {
                    arrayList = ArrayList()
                }
                // Duplicates are matched by name and number only, so the same contact with another
                // color is still refused.
                if (!checkIfThisContactIsAlreadyAdded(contactPicked!!, arrayList)) {
                    arrayList.add(contactPicked!!)
                    AppManager.getInstance(this@AddContactActivity).saveArrayList(arrayList, "CONTACTS_LIST")

                    this@AddContactActivity.setResult(myRequestCodeForAddedContact)
                    // The interstitial shows up only for a configured share of added contacts
                    val randomNumberForInterstitialAdShowingUp = Random().nextInt(100)
                    if (randomNumberForInterstitialAdShowingUp < resources.getInteger(R.integer.frequencyRateOfAddContactInterstitialShowingUp)) {
                        if (mInterstitialAd != null) {
                            mInterstitialAd?.show(this@AddContactActivity)
                        } else {
                            // The dice allowed an ad but none is loaded yet, so the screen closes
                            // at once.
                            this@AddContactActivity.finish()
                        }
                    } else {
                        this@AddContactActivity.finish()
                    }
                }else{
                    Toast.makeText(this@AddContactActivity,
                        getString(R.string.contact_already_added),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }else{
                Toast.makeText(this@AddContactActivity,
                    getString(R.string.please_pick_some_contact),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        editTextContacts.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                removeData()
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val text: String = s.toString()
                // Runs on the list that beforeTextChanged has just reset to the full set of
                // contacts.
                filter(text)
            }

            override fun afterTextChanged(s: Editable) {
                contactPicked = null
                // Positions shift after filtering, so the adapter's selection is cleared together
                // with contactPicked.
                listOfContactsAdapter.deselectItem()
                listOfContactsAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * An empty text restores every contact. Otherwise a contact is kept when its name contains the
     * text, ignoring case in the default locale, or when its number contains the text exactly. For
     * example, "an" matches "Anna", and "555" matches "5551234". Only the non-empty branch
     * notifies the adapter here; afterTextChanged notifies in both cases.
     */
    fun filter(charText: String) {
        arrayListOfFilteredContacts.clear()
        if (charText.isEmpty()) {
            arrayListOfFilteredContacts.addAll(arrayListOfContacts)
        } else {
            for ((index, item) in (arrayListOfContacts).withIndex()) {
                if ((item as ContactAndColor).contactName.lowercase(Locale.getDefault()).contains(
                        charText.lowercase(
                            Locale.getDefault()
                        )
                    )
                ) {
                    arrayListOfFilteredContacts.add(arrayListOfContacts[index])
                } else if (item.contactNumber.contains(charText)) {
                    arrayListOfFilteredContacts.add(arrayListOfContacts[index])
                }
            }
            listOfContactsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Refills the list in place rather than replacing it, because the adapter holds this same list
     * object.
     */
    private fun removeData() {
        arrayListOfFilteredContacts.clear()
        arrayListOfFilteredContacts.addAll(arrayListOfContacts)
    }

    /**
     * Each Phone row is one phone number, so a contact with two numbers appears twice; only rows
     * whose name and number both repeat are collapsed. Rows are sorted by display name in
     * ascending order.
     */
    private fun getContacts(contactArrayList: ArrayList<Any>, cr: ContentResolver) {

        val cursor = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            "display_name ASC"
        )
        if (cursor!!.count > 0) {
            while (cursor.moveToNext()) {
                val photoURI: Uri?
                val photoURIString : String? = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)
                )
                // A contact without a thumbnail gives a null Uri, which toString turns into the
                // text "null" in the stored contact.
                photoURI = if (photoURIString != null){
                    Uri.parse(photoURIString)
                }else{
                    null
                }
                val name =
                    cursor.getString(cursor.getColumnIndex("display_name"))
                // data1 is the Phone number column; its spaces are stripped so that "555 123" is
                // stored as "555123".
                val contactNumber =
                    cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "")
                val contact = ContactAndColor(name,contactNumber,photoURI.toString(),Color.BLACK)

                if (!checkIfThisContactIsAdded(contact, contactArrayList)) {
                    contactArrayList.add(contact)
                }
            }
            cursor.close()
            // Fills the shared list before the adapter is built, so the list first shows every
            // contact.
            removeData()

            listOfContactsAdapter = ListOfContactsAdapter(this, arrayListOfFilteredContacts, object : ListOfContactsAdapter.ListOfContactsInterface{
                override fun onContactPicked(contact: ContactAndColor) {
                    contactPicked = contact
                    Log.i("Ivana", contact.contactName)
                }
            })

            binding.recyclerViewOfContacts.adapter = listOfContactsAdapter

            val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerViewOfContacts.layoutManager = mLayoutManager

            val dividerItemDecoration = DividerItemDecoration(
                binding.recyclerViewOfContacts.context,
                mLayoutManager.orientation
            )
            binding.recyclerViewOfContacts.addItemDecoration(dividerItemDecoration)
        } else {
            cursor.close()
            Toast.makeText(
                this,getString(R.string.no_contacts_have_been_found),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }

    }
    /**
     * Checks against the saved list, which is typed ContactAndColor, so no cast is needed, unlike
     * the Any-typed version below.
     */
    private fun checkIfThisContactIsAlreadyAdded(contactToCheck: ContactAndColor, contactArrayList: ArrayList<ContactAndColor>):Boolean{
        for (item in contactArrayList){
            if (contactToCheck.contactName.equals(item.contactName) && contactToCheck.contactNumber.equals(item.contactNumber))
                return true
        }
        return false
    }

    /**
     * Same name and number test as above, but it casts each item from the Any-typed list read from
     * the cursor.
     */
    private fun checkIfThisContactIsAdded(contactToCheck: ContactAndColor, contactArrayList: ArrayList<Any>):Boolean{
        for (item in contactArrayList){
            if (contactToCheck.contactName.equals((item as ContactAndColor).contactName) && contactToCheck.contactNumber.equals(item.contactNumber))
                return true
        }
        return false
    }


    /**
     * The banner ad is paused, resumed and destroyed along with the activity, so it does not keep
     * running while the screen is hidden or gone.
     */
    override fun onPause() {
        binding.adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
    }

    override fun onDestroy() {
        binding.adView.destroy()
        super.onDestroy()
    }
}
