/*
 * Drives PhoneCallReceiver through missed, answered and outgoing call sequences and checks which
 * callbacks fire, and in what order. Each broadcast goes to a fresh anonymous subclass whose
 * callbacks append a tag and number to the calls list. Only state the receiver keeps across
 * instances links one broadcast to the next. That static lastState is reset before anything is
 * sent.
 */
package com.startapp.call

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PhoneCallReceiverTest {

    private val calls = ArrayList<String>()

    /** A new receiver for each broadcast, as the system does; it records the callbacks it gets. */
    private fun receive(intent: Intent) = object : PhoneCallReceiver() {
        override fun onIncomingCallReceived(ctx: Context, number: String?, start: Date) { calls += "received $number" }
        override fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date) { calls += "answered $number" }
        override fun onIncomingCallEnded(ctx: Context, number: String?, start: Date, end: Date) { calls += "ended $number" }
        override fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date) { calls += "outgoing $number" }
        override fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date, end: Date) { calls += "outgoing ended $number" }
        override fun onMissedCall(ctx: Context, number: String?, start: Date) { calls += "missed $number" }
    }.onReceive(RuntimeEnvironment.getApplication(), intent)

    /**
     * Without a number the extra stays null, as in the off-hook and idle broadcasts.
     */
    private fun state(state: String, number: String? = null) = receive(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))

    @Test
    fun callStatesReachTheirCallbacks() {
        // lastState outlives other tests, so it is set to idle first; setInt with a null target
        // works only on a static field.
        PhoneCallReceiver::class.java.getDeclaredField("lastState").apply { isAccessible = true }
            .setInt(null, TelephonyManager.CALL_STATE_IDLE)

        // Missed: ringing (broadcast twice, as the system does) then idle.
        state(TelephonyManager.EXTRA_STATE_RINGING, "111")
        // The repeated ringing must not add a second "received 111".
        state(TelephonyManager.EXTRA_STATE_RINGING, "111")
        // Idle straight after ringing, with no off-hook, is expected to give "missed 111".
        state(TelephonyManager.EXTRA_STATE_IDLE)
        // Answered, then ended.
        state(TelephonyManager.EXTRA_STATE_RINGING, "222")
        // Off-hook after ringing expects "answered 222"; the idle that follows expects "ended
        // 222".
        state(TelephonyManager.EXTRA_STATE_OFFHOOK)
        state(TelephonyManager.EXTRA_STATE_IDLE)
        // Outgoing: the number comes first in its own broadcast, then off-hook and idle.
        receive(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "333"))
        // These state broadcasts carry no number, so 333 can only come from the outgoing-call
        // broadcast.
        state(TelephonyManager.EXTRA_STATE_OFFHOOK)
        state(TelephonyManager.EXTRA_STATE_IDLE)

        assertEquals(listOf("received 111", "missed 111", "received 222", "answered 222", "ended 222",
            "outgoing 333", "outgoing ended 333"), calls)
    }
}
