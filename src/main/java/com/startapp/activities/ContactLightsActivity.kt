/*
 * Shows the saved contact-and-colour entries in a three-column grid below a banner ad. The entries
 * are loaded from AppManager under "CONTACTS_LIST" into one list that the adapter shares, so list
 * changes followed by a notify appear on screen. Deleting goes through a confirmation dialog and
 * then saves the whole list back. Adding checks READ_CONTACTS, requesting it or explaining it if
 * needed, then opens AddContactActivity for a result and reloads the list when it returns. While
 * the permission prompt is pending, EndlessService is stopped if roundScreenSwitcherState is on,
 * and it is started again on the later grant or dismiss paths.
 */
package com.startapp.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.startapp.R
import com.startapp.adapters.ContactsAdapter
import com.startapp.databinding.ActivityContactLightsBinding
import com.startapp.helpers.areNotificationEnabled
import com.startapp.models.AppManager
import com.startapp.models.ContactAndColor
import com.startapp.services.EndlessService
import com.startapp.utils.Actions
import com.startapp.utils.ServiceState
import com.startapp.utils.getServiceState

class ContactLightsActivity : AppCompatActivity() {
    /**
     * Used both for the READ_CONTACTS request and for launching the settings screen.
     */
    private val REQUEST_CODE_CONTACTS = 222


    /**
     * onActivityResult checks for this code to know that AddContactActivity has returned.
     */
    private val myRequestCodeForAddedContact = 5
    private lateinit var binding: ActivityContactLightsBinding
    /**
     * The adapter receives this same instance, so removeAt and addAll here change what the grid
     * shows.
     */
    private var arrayListOfContactsAndColors: ArrayList<ContactAndColor>? = null
    private var userCameBackFromPickingContact = false
    private lateinit var arrayListOfContactAndColorAdapter: ContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityContactLightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLayoutAndListeners()

        val adRequest: AdRequest = AdRequest.Builder().build()

        binding.adView.loadAd(adRequest)
    }

    /**
     * A STOP is dropped when getServiceState already reports STOPPED. On API 26 and above, the
     * intent is sent only if areNotificationEnabled returns true; otherwise nothing is started.
     * The action travels as the enum's name string.
     */
    private fun actionOnService(action: Actions) {
        if (getServiceState(this) == ServiceState.STOPPED && action == Actions.STOP) return
        Intent(this, EndlessService::class.java).also {
            it.action = action.name
            if (Build.VERSION.SDK_INT >= 26) {
                if (areNotificationEnabled(this)) ContextCompat.startForegroundService(
                    this,
                    it
                )
            } else {
                startService(it)
            }
        }
    }

    /**
     * Called from onCreate and again after AddContactActivity returns, so each call builds a fresh
     * adapter over a freshly loaded list. A null load becomes an empty list. Any exception is only
     * logged, which leaves the previous adapter, if any, in place.
     */
    private fun setLayoutAndListeners() {
        try {
            arrayListOfContactsAndColors = AppManager.getInstance(this@ContactLightsActivity).getArrayList("CONTACTS_LIST")
            if (arrayListOfContactsAndColors == null) {
                arrayListOfContactsAndColors = ArrayList()
            }
            arrayListOfContactAndColorAdapter =
                ContactsAdapter(this@ContactLightsActivity, arrayListOfContactsAndColors!!, object : ContactsAdapter.ContactAdapterInterface {
                    override fun onContactDeletionPicked(position: Int) {
                        AlertDialog.Builder(this@ContactLightsActivity, R.style.AlertDialogCustom)
                            .setTitle("Delete entry")
                            .setMessage("Are you sure you want to delete this entry?")

                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton(android.R.string.yes) { dialog, which ->
                                arrayListOfContactsAndColors?.removeAt(position)
                                // The whole list is saved after the removal, so the stored copy
                                // matches what is shown.
                                AppManager.getInstance(applicationContext)
                                    .saveArrayList(arrayListOfContactsAndColors, "CONTACTS_LIST")
                                arrayListOfContactAndColorAdapter.notifyDataSetChanged()
                            }

                            // A null listener allows the button to dismiss the dialog and take no further action.
                            .setNegativeButton(android.R.string.no, null)
                            .show()
                    }

                    override fun onAddContactPicked(position: Int) {
                        // Below Marshmallow the permission is granted at install, so the picker
                        // opens directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //You have to ask for permission if not already granted
                            if (ContextCompat.checkSelfPermission(
                                    applicationContext,
                                    android.Manifest.permission.READ_CONTACTS
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                callAddContactActivity()

                            } else {
                                // The service is stopped before the system prompt appears. Each
                                // path in onRequestPermissionsResult that starts it again checks
                                // the same switch state.
                                if(AppManager.getInstance(applicationContext).roundScreenSwitcherState) {
                                    actionOnService(Actions.STOP)
                                }
                                requestPermissions(
                                    arrayOf(android.Manifest.permission.READ_CONTACTS),
                                    REQUEST_CODE_CONTACTS
                                )
                            }
                        } else {
                            callAddContactActivity()
                        }
                    }
                })
            binding.recyclerViewOfContacts.adapter = arrayListOfContactAndColorAdapter
            val gridLayoutManager = GridLayoutManager(this@ContactLightsActivity, 3)
            binding.recyclerViewOfContacts.layoutManager = gridLayoutManager
        } catch (e: Exception) {
            Log.i("Ornella", e.toString())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result means the request was interrupted
        if (requestCode == REQUEST_CODE_CONTACTS && grantResults.isNotEmpty()) {
            // On a grant, the service is restarted first if the switch is on, and then the picker
            // opens.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(AppManager.getInstance(applicationContext).roundScreenSwitcherState){
                    actionOnService(Actions.START)
                }
                callAddContactActivity()


            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //Permission was denied
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        android.Manifest.permission.READ_CONTACTS
                    )
                ) {
                    val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    builder.setTitle(getString(R.string.permission_denied)) //set alertdialog title
                    builder.setMessage(R.string.permission_read_contacts) //set alertdialog message

                    // Asking again routes the outcome back into this method, which handles
                    // restarting the service. The service stays stopped until then.
                    builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(android.Manifest.permission.READ_CONTACTS),
                            REQUEST_CODE_CONTACTS
                        )
                    }

                    builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
                        if(AppManager.getInstance(applicationContext).roundScreenSwitcherState){
                            actionOnService(Actions.START)
                        }
                    }

                    builder.show()


                } else {

                    val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)

                    builder.setTitle(getString(R.string.permission_denied)) //set alertdialog title
                    builder.setMessage(R.string.permission_read_contacts_denied) //set alertdialog message

                    builder.setPositiveButton(getString(R.string.goToSettings)) { dialog, which ->

                        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The "package" URI points the details screen at this app's own entry.
                        intent.data = Uri.fromParts("package", packageName, null)
                        // onActivityResult reacts only to myRequestCodeForAddedContact, so coming
                        // back from settings triggers no reload.
                        startActivityForResult(intent, REQUEST_CODE_CONTACTS)

                    }

                    builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                        if(AppManager.getInstance(applicationContext).roundScreenSwitcherState){
                            actionOnService(Actions.START)
                        }
                    }

                    builder.show()
                }
            }
        }
    }

    private fun callAddContactActivity() {
        userCameBackFromPickingContact = true
        val intent = Intent(this@ContactLightsActivity, AddContactActivity::class.java)
        startActivityForResult(intent, myRequestCodeForAddedContact)
    }


    /**
     * The list is reloaded for any resultCode, including a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == myRequestCodeForAddedContact) {
            setLayoutAndListeners()
            // After setLayoutAndListeners, the list is cleared and refilled from storage, and only
            // the non-null case triggers a refresh.
            arrayListOfContactsAndColors!!.clear()
            if (AppManager.getInstance(this@ContactLightsActivity).getArrayList("CONTACTS_LIST") != null) {
                arrayListOfContactsAndColors!!.addAll(AppManager.getInstance(this@ContactLightsActivity).getArrayList("CONTACTS_LIST"))
                arrayListOfContactAndColorAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is in the foreground.
        binding.adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
    }

    override fun onDestroy() {
        // The ad view is destroyed before the activity finishes tearing down.
        binding.adView.destroy()
        super.onDestroy()
    }

}
