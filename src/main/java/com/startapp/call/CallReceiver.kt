/*
 * Turns edge-light and flashlight effects on for incoming calls, and off again when the call is
 * answered, ended or missed. PhoneCallReceiver supplies the call-phase callbacks. On an incoming
 * call, the ringer mode picks which per-mode settings from the shared AppManager apply. Each
 * effect starts only when its per-mode setting, master switch and calls switch are all true. A
 * matching contact's colour is written to edgeLightContactColor before EdgeLightService starts,
 * and every stopping path resets it to -1.
 */
package com.startapp.call

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.util.Log

import com.startapp.helpers.areNotificationEnabled
import com.startapp.models.AppManager
import com.startapp.models.ContactAndColor
import com.startapp.services.EdgeLightService
import com.startapp.services.FlashlightService

import java.util.Date

class CallReceiver : PhoneCallReceiver() {

    override fun onIncomingCallReceived(ctx: Context, number: String?, start: Date) {
        // When the call is incoming, application will show Edge Light and / or Flashlight

        Log.i("AppLog", "onIncomingCallReceived");
        AppManager.getInstance(ctx).isThisANotification = false
        // Both flags default to false, so a ringer mode outside the three handled below leaves
        // both effects off.
        var showEdgeLightBasedOnTheAudioMode = false;
        var flashlightOnBasedOnTheAudioMode = false;

        // For example, in vibrate mode edgeLightVibrateMode and flashlightOnVibrateMode decide,
        // while silent and normal modes each read their own pair of settings.
        when ((ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                Log.i("AppLog", "RINGER_MODE_SILENT");
                showEdgeLightBasedOnTheAudioMode = AppManager.getInstance(ctx).edgeLightSilentMode;
                flashlightOnBasedOnTheAudioMode = AppManager.getInstance(ctx).flashlightOnSilentMode;
            }

            AudioManager.RINGER_MODE_VIBRATE -> {
                Log.i("AppLog", "RINGER_MODE_VIBRATE");
                showEdgeLightBasedOnTheAudioMode = AppManager.getInstance(ctx).edgeLightVibrateMode;
                flashlightOnBasedOnTheAudioMode = AppManager.getInstance(ctx).flashlightOnVibrateMode;
            }

            AudioManager.RINGER_MODE_NORMAL -> {
                Log.i("AppLog", "RINGER_MODE_NORMAL");
                showEdgeLightBasedOnTheAudioMode = AppManager.getInstance(ctx).edgeLightNormalMode;
                flashlightOnBasedOnTheAudioMode = AppManager.getInstance(ctx).flashlightOnNormalMode;
            }
        }

        // All three must be true. For example, edgeLightVibrateMode true but
        // edgeLightSwitcherEnableForCallsState false gives no edge light for this call.
        if (showEdgeLightBasedOnTheAudioMode && AppManager.getInstance(ctx).edgeLightSwitcherState && AppManager.getInstance(ctx).edgeLightSwitcherEnableForCallsState) {
            // A null number skips the contact lookup, so edgeLightContactColor keeps its current
            // value, which the stop paths below reset to -1.
            if (number != null)
            {
                checkIfCallingNumberIsInTheListOfContactLights(ctx, number);
            }

            // From Android 8.0 a service started from the background must use
            // startForegroundService. It is attempted only when areNotificationEnabled returns
            // true; otherwise no edge-light service starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if (areNotificationEnabled(ctx))
                {
                    ctx.startForegroundService(Intent(ctx, EdgeLightService::class.java));
                }

            } else {
                ctx.startService(Intent(ctx, EdgeLightService::class.java))
            }
        }

        // This is the same three-way gate as the edge light, using the flashlight settings.
        if (flashlightOnBasedOnTheAudioMode && AppManager.getInstance(ctx).flashlightEnableSwitcher && AppManager.getInstance(ctx).flashlightEnableForCallsSwitcher) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if (areNotificationEnabled(ctx))
                {
                    ctx.startForegroundService(Intent(ctx, FlashlightService::class.java));
                }

            } else {
                ctx.startService(Intent(ctx, FlashlightService::class.java));
            }

        }
    }

    override fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date) {
        // When the call is answered, application will remove Edge Light and / or Flashlight

        Log.i("AppLog", "onIncomingCallAnswered");

        // Both services are stopped whether or not they were started. Resetting the colour to -1
        // keeps this caller's colour from carrying over to the next call.
        ctx.stopService(Intent(ctx, FlashlightService::class.java));
        ctx.stopService(Intent(ctx, EdgeLightService::class.java));
        AppManager.getInstance(ctx).edgeLightContactColor = -1;
    }

    override fun onIncomingCallEnded(ctx: Context, number: String?, start: Date, end: Date) {
        // When the call is dismissed, application will remove Edge Light and / or Flashlight

        Log.i("AppLog", "onIncomingCallEnded");

        ctx.stopService(Intent(ctx, FlashlightService::class.java));
        ctx.stopService(Intent(ctx, EdgeLightService::class.java));
        AppManager.getInstance(ctx).edgeLightContactColor = -1;
    }

    /**
     * No light is started for outgoing calls, so there is nothing to stop here or when they end.
     */
    override fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date) {
        // When the call is outgoing, application will not show Edge Light and / or Flashlight
        Log.i("AppLog", "onOutgoingCallStarted");
    }

    override fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date, end: Date) {
        // When the call is outgoing, application will not show Edge Light and / or Flashlight
        Log.i("AppLog", "onOutgoingCallEnded");
    }

    override fun onMissedCall(ctx: Context, number: String?, start: Date) {
        // When the call is missed, application will remove Edge Light and / or Flashlight
        Log.i("AppLog", "onMissedCall");

        ctx.stopService(Intent(ctx, FlashlightService::class.java));
        ctx.stopService(Intent(ctx, EdgeLightService::class.java));
        AppManager.getInstance(ctx).edgeLightContactColor = -1;
    }

    // Checking if the calling person number is existing in the list of lights
    private fun checkIfCallingNumberIsInTheListOfContactLights(ctx: Context, callingNumber : String) : Boolean
    {
        // PhoneNumberUtils.compare matches numbers loosely rather than as exact strings, so
        // formatting differences need not block a match. The first matching entry sets the colour
        // and returns true, and later entries with the same number are ignored. With no match it
        // returns false and leaves the colour unchanged.
        if (AppManager.getInstance(ctx).getArrayList("CONTACTS_LIST") != null)
        {
            for (contactLight in AppManager.getInstance(ctx).getArrayList("CONTACTS_LIST")) {
                if (PhoneNumberUtils.compare(contactLight.contactNumber, callingNumber)) {
                    AppManager.getInstance(ctx).edgeLightContactColor = contactLight.contactColor;
                    return true;
                }
            }
        }

        return false;
    }
}
