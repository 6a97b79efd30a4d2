/*
 * Sends phone-state broadcasts to the app and checks which light services PhoneCallReceiver starts
 * or stops and which contact colour it stores. Robolectric only records service starts and stops,
 * so nextStarted and nextStopped read those queues and return null once they are empty. Each test
 * sets the AppManager switches, the ringer mode and the notification permission before a call
 * rings. lastState is reset before each test because it is static.
 */
package com.startapp.call

import android.Manifest
import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.startapp.models.AppManager
import com.startapp.models.ContactAndColor
import com.startapp.services.EdgeLightService
import com.startapp.services.FlashlightService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallReceiverTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun callStateIdle() {
        // PhoneCallReceiver keeps the call in progress in statics, which outlive a test.
        PhoneCallReceiver::class.java.getDeclaredField("lastState").apply { isAccessible = true }
            .setInt(null, TelephonyManager.CALL_STATE_IDLE)
    }

    private fun phoneState(state: String, number: String? = null) {
        // sendBroadcast only queues delivery; idling the main looper runs the receiver before the
        // test checks the results. number may be null, as it is for idle.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null once the queue is empty, which lets a test assert that nothing more started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedService?.component?.className

    private fun nextStopped() = shadowOf(app).nextStoppedService?.component?.className

    /** A ringing call from a saved contact lights the edges in its colour (and the torch); idle stops both. */
    @Test
    fun ringingFromAContactStartsTheLightsAndIdleStopsThem() {
        // POST_NOTIFICATIONS is granted first; ringerModeAndNotificationsGateTheLights shows that
        // nothing starts without it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_NORMAL
        val settings = AppManager.getInstance(app)
        // Stored numbers carry a plus sign, spaces and dashes, while the ringing number is the
        // same digits bare, and it must still match the second contact.
        settings.saveArrayList(arrayListOf(
            ContactAndColor("Ann", "+1 202-555-0101", null, 0xff112233.toInt()),
            ContactAndColor("Bob", "+1 202-555-0199", null, 0xff445566.toInt())), "CONTACTS_LIST")
        settings.edgeLightSwitcherState = true
        settings.edgeLightSwitcherEnableForCallsState = true
        settings.edgeLightNormalMode = true

        // Only the edge light starts, because the flashlight switches are still off; the null
        // shows there is no second start.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "12025550199")
        assertEquals(EdgeLightService::class.java.name, nextStarted())
        assertNull(nextStarted())
        // The matched contact's colour is stored for the edge light.
        assertEquals(0xff445566.toInt(), AppManager.getInstance(app).edgeLightContactColor)

        // Idle stops both light services, including the torch, which never started.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(setOf(EdgeLightService::class.java.name, FlashlightService::class.java.name),
            setOf(nextStopped(), nextStopped()))

        settings.flashlightEnableSwitcher = true
        settings.flashlightEnableForCallsSwitcher = true
        settings.flashlightOnNormalMode = true
        // With the flashlight now enabled for calls in normal mode, a ring starts both services in
        // either order, and the first contact's colour replaces the second's.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "12025550101")
        assertEquals(setOf(EdgeLightService::class.java.name, FlashlightService::class.java.name),
            setOf(nextStarted(), nextStarted()))
        assertEquals(0xff112233.toInt(), AppManager.getInstance(app).edgeLightContactColor)
    }

    /** The ringer mode picks the setting: lights set for normal mode stay off in silent mode, and nothing starts without notifications. */
    @Test
    fun ringerModeAndNotificationsGateTheLights() {
        val settings = AppManager.getInstance(app)
        settings.edgeLightSwitcherState = true
        settings.edgeLightSwitcherEnableForCallsState = true
        settings.edgeLightNormalMode = true
        settings.flashlightEnableSwitcher = true
        settings.flashlightEnableForCallsSwitcher = true
        // The torch is set only for silent mode, and the edge light only for normal mode.
        settings.flashlightOnSilentMode = true
        val audio = app.getSystemService(AudioManager::class.java)

        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "12025550199")
        // Nothing starts while POST_NOTIFICATIONS is not granted, even though the edge light is
        // set for this normal ringer mode.
        assertNull(nextStarted())
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "12025550199")
        // In silent mode only the flashlight starts, since it is set for silent mode; the edge
        // light is set for normal mode and stays off.
        assertEquals(FlashlightService::class.java.name, nextStarted())
        assertNull(nextStarted())
    }

    /** A call's end clears a contact's colour even when no light showed, so the next unknown caller is not drawn in it. */
    @Test
    fun callEndClearsTheContactColour() {
        val settings = AppManager.getInstance(app)
        settings.saveArrayList(arrayListOf(ContactAndColor("Bob", "+1 202-555-0199", null, 0xff445566.toInt())), "CONTACTS_LIST")
        settings.edgeLightSwitcherState = true
        settings.edgeLightSwitcherEnableForCallsState = true
        settings.edgeLightNormalMode = true
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_NORMAL

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "12025550199")
        // This ring starts nothing, because notifications are not yet allowed; the call's end must
        // still clear the colour it matched.
        assertNull(nextStarted())
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This number is not saved as a contact, so the stored colour must read -1, not the
        // earlier contact's colour.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "12025550142")
        assertEquals(EdgeLightService::class.java.name, nextStarted())
        assertEquals(-1, settings.edgeLightContactColor)
    }
}
