package com.startapp.models

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.widget.ImageView
import com.skydoves.colorpickerview.ColorPickerView
import com.startapp.R
import com.startapp.activities.SettingsActivity
import com.startapp.grantSettingsPermissions
import com.startapp.helpers.HelperManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsPersistenceTest {

    private fun grantAll() {
        val app = RuntimeEnvironment.getApplication()
        grantSettingsPermissions(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The round-screen colour picked in the settings survives a new process and a new SettingsActivity. */
    @Test
    fun roundScreenColourSurvivesANewProcess() {
        grantAll()
        val first = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        idle()
        first.get().findViewById<android.view.View>(R.id.txtViewRoundScreenFirstPart).performClick()
        idle()
        // The switch ignores a click within 500 ms of the last one (counted from boot, in a static
        // that outlives a test).
        HelperManager::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        first.get().findViewById<ImageView>(R.id.switcherEnableRoundScreen).performClick()
        first.get().findViewById<android.view.View>(R.id.txtViewRoundColor).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog()
        val colour = 0xff2288cc.toInt()
        picker.findViewById<ColorPickerView>(R.id.imgViewColorPalette).fireColorListener(colour, true)
        picker.findViewById<ImageView>(R.id.imgViewYes).performClick()
        idle()

        // A killed process gets no onDestroy; in the new one the singleton is gone and only what
        // was stored remains.
        AppManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val second = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        idle()
        assertEquals(colour, AppManager.getInstance(second.get()).roundScreenColor)
        assertEquals(PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP),
            second.get().findViewById<ImageView>(R.id.imgViewRoundScreenColor).colorFilter)
    }
}
