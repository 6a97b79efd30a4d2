package com.startapp.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import java.util.Date

/**
 * Turns the phone state broadcasts into call events. A receiver object is created anew for each
 * broadcast, so the state of the call in progress is kept in the companion object.
 *
 * Ringing gives onIncomingCallReceived; ringing then off-hook gives onIncomingCallAnswered, and
 * idle after that onIncomingCallEnded; ringing then idle gives onMissedCall. Off-hook without
 * ringing gives onOutgoingCallStarted, and idle after that onOutgoingCallEnded.
 */
abstract class PhoneCallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_NEW_OUTGOING_CALL) {
            // The number of an outgoing call comes only with this broadcast, before off-hook.
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
            return
        }

        val state = when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
            TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
            TelephonyManager.EXTRA_STATE_IDLE -> TelephonyManager.CALL_STATE_IDLE
            else -> return
        }
        onCallStateChanged(context, state, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER))
    }

    abstract fun onIncomingCallReceived(ctx: Context, number: String?, start: Date)

    abstract fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date)

    abstract fun onIncomingCallEnded(ctx: Context, number: String?, start: Date, end: Date)

    abstract fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date)

    abstract fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date, end: Date)

    abstract fun onMissedCall(ctx: Context, number: String?, start: Date)

    private fun onCallStateChanged(context: Context, state: Int, number: String?) {
        // The same state can be broadcast more than once for one call; only a change counts.
        if (state == lastState) {
            return
        }

        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                onIncomingCallReceived(context, number, callStartTime)
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {
                if (number != null) {
                    savedNumber = number
                }
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = true
                    callStartTime = Date()
                    onIncomingCallAnswered(context, savedNumber, callStartTime)
                } else {
                    isIncoming = false
                    callStartTime = Date()
                    onOutgoingCallStarted(context, savedNumber, callStartTime)
                }
            }

            TelephonyManager.CALL_STATE_IDLE -> {
                when {
                    lastState == TelephonyManager.CALL_STATE_RINGING ->
                        onMissedCall(context, savedNumber, callStartTime)
                    isIncoming ->
                        onIncomingCallEnded(context, savedNumber, callStartTime, Date())
                    else ->
                        onOutgoingCallEnded(context, savedNumber, callStartTime, Date())
                }
                savedNumber = null
            }
        }

        lastState = state
    }

    companion object {
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var callStartTime = Date()
        private var isIncoming = false
        private var savedNumber: String? = null
    }
}
