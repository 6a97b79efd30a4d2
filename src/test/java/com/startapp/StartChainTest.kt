/*
 * Follows the app's start chain one screen at a time: the age gate, home, permissions, settings,
 * and the application's font setup. Each screen is built directly with Robolectric, and where it
 * goes next is checked through the shadow's recorded next activity; the next screen is never
 * actually started. prefs opens the same SharedPreferences file the app writes, named after the
 * package, so stored values such as userAge can be set or read directly.
 */
package com.startapp

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.android.ump.UserMessagingPlatform
import com.shawnlin.numberpicker.NumberPicker
import com.startapp.activities.AgePickerActivity
import com.startapp.activities.HomeActivity
import com.startapp.activities.PermissionsActivity
import com.startapp.activities.SettingsActivity
import com.startapp.helpers.HelperManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The file name is the package name plus ".PREF_NAME"; reading this file shows what the app
     * stored without going through its own classes.
     */
    private val prefs = app.getSharedPreferences(app.packageName + ".PREF_NAME", Context.MODE_PRIVATE)

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun grantAll() {
        grantSettingsPermissions(app)
    }

    /** A phone with a back camera: the flashlight page turns the torch off on every pause. */
    private fun addCamera() = shadowOf(app.getSystemService(CameraManager::class.java))
        .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())

    @Test
    fun ageGateStoresTheLowerBoundAndOpensHomeOnce() {
        val picker = Robolectric.buildActivity(AgePickerActivity::class.java).setup().get()
        val agree = picker.findViewById<View>(R.id.btnIAgree)
        // Agreeing before any age is picked must change nothing: no age is stored, no next screen
        // is recorded, and the picker stays open.
        agree.performClick()
        assertFalse(prefs.contains("userAge"))
        assertFalse(picker.isFinishing)
        assertNull(shadowOf(picker).nextStartedActivity)

        // A picker value of 5 stores 18, so the value is mapped to a lower age bound rather than
        // stored as it is.
        picker.findViewById<NumberPicker>(R.id.agePicker).value = 5
        agree.performClick()
        assertEquals(18, prefs.getInt("userAge", -1))
        assertEquals(HomeActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
        assertTrue(picker.isFinishing)

        // A second launch with userAge already stored forwards straight to home and finishes.
        val again = Robolectric.buildActivity(AgePickerActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun homeHidesTheOverlayOpensPermissionsAndAsksConsentAgain() {
        // commit() writes synchronously, so the value is in place before HomeActivity is created.
        prefs.edit().putInt("userAge", 18).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val overlay = home.findViewById<View>(R.id.rlFakeLoadingHolder)
        assertEquals(View.GONE, overlay.visibility)

        home.findViewById<View>(R.id.toggleServiceButton).performClick()
        assertEquals(PermissionsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // A consent state that no longer allows ads: withdrawing must run the flow again.
        val consent = UserMessagingPlatform.getConsentInformation(home)
        consent.reset()
        // Showing the loading holder again lets the test see that the consent flow hides it once
        // it has run.
        overlay.visibility = View.VISIBLE
        home.findViewById<View>(R.id.txtViewWithdrawConsent).performClick()
        idle()
        assertTrue(consent.canRequestAds())
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun permissionsAskOneAtATimeThenOpenSettings() {
        val controller = Robolectric.buildActivity(PermissionsActivity::class.java).setup()
        val screen = controller.get()
        // The first permission offered is phone state, and Allow requests only that one.
        val name = screen.findViewById<TextView>(R.id.txtViewPermissionName)
        val allow = screen.findViewById<View>(R.id.imgViewButtonAllow)
        assertEquals(app.getString(R.string.phone_permission), name.text.toString())
        allow.performClick()
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Pausing and resuming makes the screen check its permissions again and move on to overlay
        // access.
        controller.pause().resume()
        assertEquals(app.getString(R.string.overlay_permission), name.text.toString())
        // Overlay access is a special permission: Allow opens a dialog whose positive button
        // starts the system overlay settings.
        allow.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).nextStartedActivity.action)

        grantAll()
        controller.pause().resume()
        // With everything granted, resuming leads to SettingsActivity within 400 ms of looper
        // time, and the permission screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(SettingsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun settingsHeadersSwitchPagesAndALostPermissionGoesBack() {
        grantAll()
        addCamera()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = controller.get()
        idle()
        val flashlight = settings.findViewById<TextView>(R.id.txtViewFlashLightSecondPart)
        flashlight.performClick()
        idle()
        // The flashlight header selects page index 2 of the ViewPager.
        assertEquals(2, settings.findViewById<ViewPager>(R.id.viewpager).currentItem)
        // The selected header uses the selected text-size dimension, and the other headers are
        // smaller.
        val selected = app.resources.getDimension(R.dimen.settings_header_selected_text_size)
        assertEquals(selected, flashlight.textSize, 0.01f)
        assertTrue(settings.findViewById<TextView>(R.id.txtViewEdgeLightFirstPart).textSize < selected)
        // With all permissions granted, settings starts no other screen.
        assertNull(shadowOf(settings).nextStartedActivity)

        // Once phone state is denied, resuming sends settings back to the permission screen and
        // finishes it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        controller.pause().resume()
        assertEquals(PermissionsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun applicationStartsWithTheFontsFromAssets() {
        // The test application is UIApplication, and it publishes itself as applicationInstance.
        assertTrue(app is UIApplication)
        assertSame(app, UIApplication.applicationInstance)
        // By start-up, Typeface.DEFAULT has been replaced by the regular font from assets; each
        // HelperManager call then sets its own asset font.
        assertEquals("raleway_regular.ttf", fontOf(Typeface.DEFAULT))
        val view = TextView(app)
        HelperManager.setTextViewTypeface(app.assets, view)
        assertEquals("raleway.ttf", fontOf(view.typeface))
        HelperManager.setTextViewTypefaceBold(app.assets, view)
        assertEquals("raleway_bold.ttf", fontOf(view.typeface))
        HelperManager.setTextViewTypefaceLight(app.assets, view)
        assertEquals("raleway_light.ttf", fontOf(view.typeface))
    }

    /**
     * Keeps only the part after the last slash of the family name Robolectric recorded, so asset
     * paths compare as plain file names.
     */
    private fun fontOf(typeface: Typeface) = shadowOf(typeface).fontDescription.familyName.substringAfterLast('/')
}
