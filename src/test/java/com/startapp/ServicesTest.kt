/*
 * Drives the app's background services under Robolectric. Settings taps and notification callbacks
 * only record service intents; the tests then build each service themselves from the recorded
 * intent, as the system would. Overlays are checked through the shadow window manager's list of
 * added views, and stops through the shadow application's queue of stopped services. Every test
 * shares the AppManager preferences and, through @Before, the granted permissions and a default
 * SMS package, which is the package the tests post SMS notifications from.
 */
package com.startapp

import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.startapp.activities.SettingsActivity
import com.startapp.customComponents.RoundedScreenLayout
import com.startapp.customComponents.SmartNotificationLayout
import com.startapp.fragment.RoundScreenFragment
import com.startapp.fragment.SmartNotificationsFragment
import com.startapp.models.AppManager
import com.startapp.services.EdgeLightService
import com.startapp.services.EndlessService
import com.startapp.services.FlashlightService
import com.startapp.services.NotificationService
import com.startapp.services.SmartNotificationService
import com.startapp.utils.ServiceState
import com.startapp.utils.getServiceState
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
import org.robolectric.shadows.ShadowTelephony
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is a getter rather than a stored value, so each use calls AppManager.getInstance again.
     */
    private val prefs get() = AppManager.getInstance(app)
    private val sms = "com.sms.app"

    @Before
    fun grant() {
        grantSettingsPermissions(app)
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(sms)
    }

    @Test
    fun roundScreenSwitchShowsAndRemovesTheOverlay() {
        prefs.roundScreenColor = 0xFF123456.toInt()
        // setup() runs create, start, resume and visible, so the settings page is laid out before
        // its views are clicked.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        // Tapping this header selects the round-screen page; idling for 1 s runs what the tap
        // posted to the main looper before the switch is looked up.
        activity.findViewById<View>(R.id.txtViewRoundScreenFirstPart).performClick()
        idle(1000)
        val switch = activity.findViewById<View>(R.id.switcherEnableRoundScreen)

        // Turning the switch on only records a start intent for EndlessService; the next line
        // builds and starts the service from that intent.
        switch.performClick()
        val service = Robolectric.buildService(EndlessService::class.java, started(EndlessService::class.java))
            .create().startCommand(0, 1)
        // Exactly one RoundedScreenLayout must be attached, drawn in the colour stored before the
        // page opened.
        val layouts = overlays<RoundedScreenLayout>()
        assertEquals(1, layouts.size)
        assertEquals(0xFF123456.toInt(), layouts[0].cornerColor)
        assertEquals(ServiceState.STARTED, getServiceState(app))

        // A 1 s idle between the two taps lets the work posted by the first tap finish before the
        // second tap turns the switch off.
        idle(1000)
        switch.performClick()
        // Turning the switch off only asks for a stop; the test destroys the service itself and
        // only then checks that the overlay is gone and the state reads STOPPED.
        assertEquals(EndlessService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertTrue(overlays<RoundedScreenLayout>().isEmpty())
        assertEquals(ServiceState.STOPPED, getServiceState(app))

        // A slider moved while the switch is off pulses the switch; leaving the page meanwhile is safe
        // (on a phone with a camera: the flashlight page turns the torch off when it is destroyed).
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val size = activity.supportFragmentManager.fragments.single { it is RoundScreenFragment }
            .requireView().findViewById<SeekBar>(R.id.sizeSlider)
        // Calls the slider's stop-tracking callback directly, as a finished drag would, while the
        // switch is off.
        shadowOf(size).onSeekBarChangeListener.onStopTrackingTouch(size)
        // Destroying the activity right away and then idling lets the switch pulse posted by the
        // slider run after its page is gone.
        controller.pause().stop().destroy()
        idle(1000)

        // A client that unbinds takes the overlay away, and the service then stops cleanly.
        prefs.roundScreenSwitcherState = true
        // This service is built without an intent, so bind() and unbind() drive the bound-client
        // lifecycle instead of startCommand.
        val bound = Robolectric.buildService(EndlessService::class.java).create().bind().unbind()
        assertTrue(overlays<RoundedScreenLayout>().isEmpty())
        bound.destroy()
    }

    @Test
    fun themeTapShowsTheTestNotificationInItsColours() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.txtViewSmartNotificationFirstPart).performClick()
        idle(1000)

        // Tapping the second theme option records a start for SmartNotificationService, which the
        // next line builds from that intent.
        activity.supportFragmentManager.fragments.single { it is SmartNotificationsFragment }
            .requireView().findViewById<View>(R.id.txtViewTheme2).performClick()
        Robolectric.buildService(SmartNotificationService::class.java, started(SmartNotificationService::class.java))
            .create().startCommand(0, 1)
        // single() fails unless exactly one smart-notification overlay is attached.
        val title = overlays<SmartNotificationLayout>().single().findViewById<TextView>(R.id.txtViewTitle)
        val text = overlays<SmartNotificationLayout>().single().findViewById<TextView>(R.id.txtViewContent)
        assertEquals(app.getString(R.string.test_mesage_title), title.text.toString())
        assertEquals(app.getString(R.string.test_message_content), text.text.toString())
        // Both the title and the content must take the text colour of the second theme, read from
        // resources.
        val white = ContextCompat.getColor(app, R.color.notification_theme_2_text_color)
        assertEquals(white, title.currentTextColor)
        assertEquals(white, text.currentTextColor)
    }

    @Test
    fun smsShowsNotificationAndBlinksTorchUntilRemoved() {
        // Smart notifications and the flashlight must each be on both globally and for messages;
        // flashlightOnNormalMode selects the ringer mode in which the torch blinks.
        prefs.smartNotificationSwitcher = true
        prefs.smartNotificationEnableForMessagesSwitcher = true
        prefs.flashlightEnableSwitcher = true
        prefs.flashlightEnableForMessagesSwitcher = true
        prefs.flashlightOnNormalMode = true
        val camera = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Registers a camera with id "0", giving the flashlight service a torch to switch.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // get() returns the listener instance so that its callbacks can be called directly;
        // nothing binds it to the system.
        val listener = Robolectric.buildService(NotificationService::class.java).create().get()

        // Title and ticker are both set. The overlay shows the title, and its content is the
        // ticker with its sender-and-colon prefix removed: "see you at 5".
        val sbn = sbn(sms, "Ana", null, "Ana: see you at 5")
        listener.onNotificationPosted(sbn)
        // Idling 700 ms runs the listener's posted work, which records the service starts read
        // below.
        idle(700)
        val smart = Robolectric.buildService(SmartNotificationService::class.java, started(SmartNotificationService::class.java))
            .create().startCommand(0, 1)
        val layout = overlays<SmartNotificationLayout>().single()
        assertEquals("Ana", layout.findViewById<TextView>(R.id.txtViewTitle).text.toString())
        assertEquals("see you at 5", layout.findViewById<TextView>(R.id.txtViewContent).text.toString())
        // FlashlightService only needs create(); idle(0) runs the work create posted, after which
        // the torch must be on.
        val flash = Robolectric.buildService(FlashlightService::class.java, started(FlashlightService::class.java)).create()
        idle(0)
        assertTrue(shadowOf(camera).getTorchMode("0"))

        // Removing the notification must stop all three services, including edge light, which this
        // test never started.
        listener.onNotificationRemoved(sbn, null)
        // Drains the stopped-service queue into a set of class names, so order and repeats do not
        // matter; the sequence ends at the first null.
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toSet()
        assertEquals(setOf(EdgeLightService::class.java.name, FlashlightService::class.java.name,
            SmartNotificationService::class.java.name), stopped)
        // Destroying each service by hand, as the system would after the stop, turns the torch off
        // and removes the overlay.
        flash.destroy()
        smart.destroy()
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertTrue(overlays<SmartNotificationLayout>().isEmpty())
    }

    /** WhatsApp: a message and its summary in a row show the message; a lone message keeps title and text apart;
     *  one without text is skipped, styled text shows. Viber: a repeat within 150 ms is dropped. SMS without title
     *  or text: placeholders; a ticker ending in its colon: empty text. Another picked app: its own package. */
    @Test
    fun notificationTextRules() {
        // All three switches plus the picked-package list send posts from these packages to smart
        // notifications.
        prefs.smartNotificationSwitcher = true
        prefs.smartNotificationEnableForMessagesSwitcher = true
        prefs.smartNotificationEnableForAppsSwitcher = true
        prefs.saveArrayListOfStrings(arrayListOf("com.whatsapp", "com.viber.voip", "com.example.chat"), "PICKED_PACKAGE_NAMES_FOR_SMART_NOTIFICATIONS")
        val listener = Robolectric.buildService(NotificationService::class.java).create().get()

        // A message followed 100 ms later by its summary counts as one show, holding the first
        // message's title and text. Each 2 s idle lets a post's delayed work finish before shows()
        // drains the start queue.
        listener.onNotificationPosted(sbn("com.whatsapp", "Ana", "hi", null))
        idle(100)
        listener.onNotificationPosted(sbn("com.whatsapp", "WhatsApp", "2 new messages", null))
        idle(2000)
        assertEquals(1, shows())
        assertEquals("Ana" to "hi", prefs.notificationTitle to prefs.notificationText)
        listener.onNotificationPosted(sbn("com.whatsapp", "Bo", "hey", null))
        idle(2000)
        assertEquals(1, shows())
        assertEquals("Bo" to "hey", prefs.notificationTitle to prefs.notificationText)
        // A post with no content text gives no show at all.
        listener.onNotificationPosted(sbn("com.whatsapp", "Ed", null, null))
        idle(2000)
        assertEquals(0, shows())
        // A bold span over the whole text makes it a SpannableString; it must still be stored as
        // the plain string "yo".
        listener.onNotificationPosted(sbn("com.whatsapp", "Ed", SpannableString("yo").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 2, 0) }, null))
        idle(2000)
        assertEquals(1, shows())
        assertEquals("Ed" to "yo", prefs.notificationTitle to prefs.notificationText)

        // The two posts are 100 ms apart, which is under the 150 ms window, so the second ("two")
        // is dropped. The stored text stays "one", the ticker without its prefix.
        listener.onNotificationPosted(sbn("com.viber.voip", "Cy", null, "Cy: one"))
        idle(100)
        listener.onNotificationPosted(sbn("com.viber.voip", "Cy", null, "Cy: two"))
        idle(1000)
        assertEquals(1, shows())
        assertEquals("one", prefs.notificationText)

        // An SMS with no title, text or ticker stores the two no-data strings from resources.
        listener.onNotificationPosted(sbn(sms, null, null, null))
        idle(1000)
        assertEquals(1, shows())
        assertEquals(app.getString(R.string.smart_message_no_data_title), prefs.notificationTitle)
        assertEquals(app.getString(R.string.smart_message_no_data_text), prefs.notificationText)

        // A new listener: the 5 s window that SMS and other apps share is counted in real time.
        Robolectric.buildService(NotificationService::class.java).create().get().onNotificationPosted(sbn("com.example.chat", "Di", null, "Di: yo"))
        // The post comes through a fresh listener, so it is not counted inside the 5 s window that
        // the earlier SMS opened on the old listener.
        idle(1000)
        assertEquals(1, shows())
        assertEquals("com.example.chat", prefs.notificationPackageName)
        // The title still comes from the content title when the ticker after its colon is empty.
        Robolectric.buildService(NotificationService::class.java).create().get().onNotificationPosted(sbn(sms, "Eve", null, "Eve:"))
        idle(1000)
        assertEquals("Eve" to "", prefs.notificationTitle to prefs.notificationText)
    }

    /** How many smart notifications were started since the last call. */
    private fun shows() = generateSequence { shadowOf(app).nextStartedService }
        .count { it.component!!.className == SmartNotificationService::class.java.name }

    /**
     * Builds a posted notification for pkg, with any of title, text and ticker left null. The
     * package also serves as the op package, the id is 1, there is no tag, and the post time is
     * now.
     */
    private fun sbn(pkg: String, title: String?, text: CharSequence?, ticker: String?): StatusBarNotification {
        val n = Notification.Builder(app, "c").setContentTitle(title).setContentText(text).setTicker(ticker).build()
        return StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, System.currentTimeMillis())
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next intent started for [cls]: under Robolectric the services the app asks for are only recorded. */
    private fun started(cls: Class<out Service>): Intent =
        generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == cls.name }

    /**
     * Lists the views of type T that the app has added through the window manager and not yet
     * removed, as Robolectric's shadow records them.
     */
    private inline fun <reified T : View> overlays(): List<T> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.filterIsInstance<T>()
}
