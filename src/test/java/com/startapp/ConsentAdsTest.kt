/*
 * Drives UMPHelper's GDPR consent check, HomeActivity's loading holder, the ad frames of the
 * settings pages, AddContactActivity's Done button and AdHelperManager's native ad layout under
 * Robolectric. Each consent case is written as IAB TCF keys into the default SharedPreferences by
 * tcf and then read back through consent, which calls setupGDPRConsent on a HomeActivity that
 * startHome has already built. Because tcf clears the preferences first, cases within one test do
 * not leak into each other.
 */
package com.startapp

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.ContactsContract
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.startapp.activities.AddContactActivity
import com.startapp.activities.HomeActivity
import com.startapp.activities.SettingsActivity
import com.startapp.helpers.AdHelperManager
import com.startapp.helpers.UMPHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** One phone contact, as the contacts provider would list it. */
private class OneContact : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query returns this same single row whatever uri, projection or selection is passed: no
     * photo, the display name Ana and her number in the data1 column.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI, "display_name", "data1"))
            .apply { addRow(arrayOf(null, "Ana", "+1 555 0100")) }
    /**
     * The write methods do nothing; the tests only read contacts.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ConsentAdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A TCF vendor string with only vendor [id] (1-based) set. */
    private fun vendor(id: Int) = "0".repeat(id - 1) + "1"

    /**
     * Clearing first means a key left out of a case is written as the empty default, not carried
     * over from the previous case. commit writes synchronously, so the next consent call already
     * sees the new values.
     */
    private fun tcf(gdpr: Int, purposes: String, vendors: String, purposesLI: String = "", vendorsLI: String = "") {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear()
            .putInt("IABTCF_gdprApplies", gdpr)
            .putString("IABTCF_PurposeConsents", purposes).putString("IABTCF_VendorConsents", vendors)
            .putString("IABTCF_PurposeLegitimateInterests", purposesLI)
            .putString("IABTCF_VendorLegitimateInterests", vendorsLI).commit()
    }

    /**
     * The result is read straight after setupGDPRConsent returns, so the callback has to run
     * before that return; if it does not, 0 comes back. The age passed is 20, the same userAge
     * that startHome stores.
     */
    private fun consent(home: HomeActivity): Int {
        var result = 0
        UMPHelper.setupGDPRConsent(home, 20) { result = it }
        return result
    }

    private fun startHome(): HomeActivity {
        // userAge goes into the packageName + ".PREF_NAME" file, the same one getServiceState and
        // setServiceState use. It is written before buildActivity, so it is already present when
        // HomeActivity is created.
        app.getSharedPreferences(app.packageName + ".PREF_NAME", 0).edit().putInt("userAge", 20).commit()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun consentResultFollowsTcfPrefs() {
        // vendor(755) is 754 zeros followed by "1", so index 754 of the vendor string is set, and
        // all ten purposes are consented.
        tcf(1, "1111111111", vendor(755))
        val home = startHome()
        assertEquals(View.GONE, home.findViewById<View>(R.id.rlFakeLoadingHolder).visibility)
        assertEquals(UMPHelper.AGREE_WITH_ALL_CONSENTS, consent(home))
        // "1100001011" consents to purposes 1, 2, 7, 9 and 10 but not to 3 and 4, and the expected
        // result drops to non-personalized ads.
        tcf(1, "1100001011", vendor(755))
        assertEquals(UMPHelper.NON_PERSONALIZED_ADS, consent(home))
        tcf(1, "", "")
        assertEquals(UMPHelper.DO_NOT_CONSENT, consent(home))
        // With gdprApplies 0, the same empty strings still give full agreement.
        tcf(0, "", "")
        assertEquals(UMPHelper.AGREE_WITH_ALL_CONSENTS, consent(home))
    }

    /** Purposes 2, 7, 9, 10 pass by legitimate interest only with the vendor's; vendor 755 is the 755th digit. */
    @Test
    fun tcfPurposeAndVendorRules() {
        val home = startHome()
        // Purposes 1, 3 and 4 come by consent ("1011") and 2, 7, 9 and 10 by legitimate interest
        // ("0100001011"), with vendor 755 set in both vendor strings; together they count as full
        // agreement.
        tcf(1, "1011", vendor(755), "0100001011", vendor(755))
        assertEquals(UMPHelper.AGREE_WITH_ALL_CONSENTS, consent(home))
        // Only purpose 1 is consented; without 3 and 4 the result is non-personalized ads.
        tcf(1, "1", vendor(755), "0100001011", vendor(755))
        assertEquals(UMPHelper.NON_PERSONALIZED_ADS, consent(home))
        // These are the same purposes as the first case, but the vendor legitimate interest string
        // is empty, so the legitimate interest purposes no longer count.
        tcf(1, "1011", vendor(755), "0100001011", "")
        assertEquals(UMPHelper.DO_NOT_CONSENT, consent(home))
        // Vendor consent is set at 756 instead of 755, and having 755 only in the legitimate
        // interest string is not enough.
        tcf(1, "1111111111", vendor(756), "1111111111", vendor(755))
        assertEquals(UMPHelper.DO_NOT_CONSENT, consent(home))
        tcf(1, "0111111111", vendor(755))
        assertEquals(UMPHelper.DO_NOT_CONSENT, consent(home))
    }

    @Test
    fun noFillHidesAdFramesAndAddContactClosesWithoutInterstitial() {
        grantSettingsPermissions(app)
        // a phone with a camera: the flashlight page turns the torch off when it pauses
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val headers = listOf(R.id.txtViewEdgeLightFirstPart, R.id.txtViewRoundScreenFirstPart,
            R.id.txtViewFlashLightFirstPart, R.id.txtViewSmartNotificationFirstPart)
        // Each header opens its page as a fragment. After the looper idles, the resumed fragment
        // is the page on screen, and with no ad filled its ad frame must be GONE.
        for ((page, header) in headers.withIndex()) {
            settings.findViewById<View>(header).performClick()
            shadowOf(getMainLooper()).idle()
            val fragment = settings.supportFragmentManager.fragments.first { it.isResumed }
            assertEquals("page $page", View.GONE, fragment.requireView().findViewById<View>(R.id.adFrame).visibility)
        }

        Robolectric.setupContentProvider(OneContact::class.java, ContactsContract.AUTHORITY)
        val addContact = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val list = addContact.findViewById<RecyclerView>(R.id.recyclerViewOfContacts)
        // Picks the only contact so that Done has something to save.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgViewItem).performClick()
        addContact.findViewById<View>(R.id.imgViewDone).performClick()
        // Done finishes the activity without starting any other activity, so no interstitial was
        // launched.
        assertTrue(addContact.isFinishing)
        assertNull(shadowOf(addContact).nextStartedActivity)
    }

    /** The ad label's 5 dp padding is 10 px on an xhdpi screen. */
    @Test
    @Config(qualifiers = "xhdpi")
    fun populateNativeAdFillsHeadlineAndCallToAction() {
        val activity = startHome()
        val settings = AdHelperManager.NativeAdSettings(radiusEnabled = true, strokeEnabled = true,
            bgdColor = R.color.nativeFlashScreenBgdColor, titleColor = R.color.nativeFlashScreenTitleColor,
            ctaTextColor = R.color.nativeFlashScreenCtaTextColor, ctaBgdColor = R.color.nativeFlashScreenCtaBgdColor,
            ctaStrokeColor = R.color.nativeFlashScreenCtaStrokeColor)
        val ad = object : NativeAd() {
            override fun getHeadline() = "Torch Pro"
            override fun getCallToAction() = "Install"
        }
        // populateNativeAd adds a NativeAdView to this frame as its first child.
        val frame = RelativeLayout(activity)
        AdHelperManager.populateNativeAd(activity, frame, settings, ad)
        val adView = frame.getChildAt(0) as NativeAdView
        assertEquals("Torch Pro", (adView.headlineView as TextView).text.toString())
        assertEquals("Install", (adView.callToActionView as TextView).text.toString())
        assertEquals(10, adView.findViewById<RelativeLayout>(R.id.nativeAdLabelContainer).getChildAt(0).paddingTop)
    }
}
