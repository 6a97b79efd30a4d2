/*
 * Tests FlashlightFragment inside SettingsActivity, using a fake camera "0" that reports a flash
 * unit, with the torch state read back from the CameraManager shadow. The @Before method adds that
 * camera and resets HelperManager's static click time, which otherwise carries over from test to
 * test. Each test opens the page through openFlashlightPage and moves the main looper clock with
 * idle to step through the blink timing.
 */
package com.startapp

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.SeekBar
import com.startapp.activities.SettingsActivity
import com.startapp.fragment.FlashlightFragment
import com.startapp.helpers.HelperManager
import com.startapp.models.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashlightTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val camera get() = app.getSystemService(CameraManager::class.java)

    @Before
    fun grantSettingsPermissionsAndAddCamera() {
        grantSettingsPermissions(app)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        // With FLASH_INFO_AVAILABLE set to true, camera "0" counts as having a flash.
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", flash)
        // The preview ignores a click within 500 ms of the last one; that time outlives a test
        // while the clock restarts near 0, so it is cleared and the clock moved past 500 ms.
        HelperManager::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Moves the clock 1000 ms past the cleared click time, beyond the 500 ms window.
        idle(1000)
    }

    /** SettingsActivity, its flashlight header tapped: the FlashlightFragment page's view. */
    private fun openFlashlightPage(): Pair<SettingsActivity, View> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.txtViewFlashLightFirstPart).performClick()
        // idle(0) runs the tasks already due, such as the page change the tap posted, without
        // moving the clock.
        idle(0)
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<FlashlightFragment>().single().requireView()
    }

    /**
     * True while camera "0" has its torch lit.
     */
    private fun torch() = shadowOf(camera).getTorchMode("0")

    private fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun release(slider: SeekBar, progress: Int) {
        slider.progress = progress
        // The listener is called directly, because setting progress does not fire
        // onStopTrackingTouch.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
    }

    @Test
    fun switchOnPreviewBlinksTorchAndSliderIsSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (_, page) = openFlashlightPage()
        page.findViewById<View>(R.id.imgViewEnableFlashlight).performClick()
        assertTrue(AppManager.getInstance(app).flashlightEnableSwitcher)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.constraintLayoutFlashlightModes).visibility)

        val preview = page.findViewById<View>(R.id.imgViewPreview)
        preview.performClick()
        // After 100 ms the button is tagged "STOP" and the torch is lit. 800 ms later the torch is
        // off, and after 10 s more the preview has ended and the tag is back to "PREVIEW".
        idle(100)
        assertEquals("STOP", preview.tag)
        assertTrue(torch())
        idle(800)
        assertFalse(torch())
        idle(10_000)
        assertEquals("PREVIEW", preview.tag)
        assertFalse(torch())

        // The fastest step (progress 5) blinks every 400 ms, saved as (400 - 200) / 200.
        release(page.findViewById(R.id.speedSlider), 5)
        // Progress 5 gives a 400 ms interval, which is stored as (400 - 200) / 200 = 1.
        assertEquals(1, AppManager.getInstance(app).flashlightSpeedSlider)
    }

    /** A grant turns on the switch that asked, and no other. */
    @Test
    fun withoutCameraTheSwitchAsksForIt() {
        val (activity, page) = openFlashlightPage()
        // Without CAMERA the tap requests the permission and leaves the switch off.
        page.findViewById<View>(R.id.imgViewEnableFlashlight).performClick()
        idle(0)
        assertFalse(AppManager.getInstance(app).flashlightEnableSwitcher)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is delivered to the activity with the request code it asked with; only the
        // main switch turns on, not the calls switch.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(0)
        assertTrue(AppManager.getInstance(app).flashlightEnableSwitcher)
        assertFalse(AppManager.getInstance(app).flashlightEnableForCallsSwitcher)
    }

    /** The stored value is the blink code (interval - 200) / 200: a reopened page shows and previews it. */
    @Test
    fun reopenedPageShowsAndPreviewsTheSavedSpeed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppManager.getInstance(app).setFlashlightEnableSwitcher(true)
        // Code 1 is a 400 ms interval, which the reopened slider shows as progress 5.
        AppManager.getInstance(app).setFlashlightSpeedSlider(1)
        val (_, page) = openFlashlightPage()
        assertEquals(5, page.findViewById<SeekBar>(R.id.speedSlider).progress)
        page.findViewById<View>(R.id.imgViewPreview).performClick()
        idle(100)
        assertTrue(torch())
        // The torch lights 100 ms after the tap and is off again 400 ms later, one blink at the
        // saved speed.
        idle(400)
        assertFalse(torch())
    }
}
