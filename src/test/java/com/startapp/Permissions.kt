/*
 * Shared setup that marks as granted every permission and special access SettingsActivity checks,
 * so a test can open that screen without being sent back to PermissionsActivity.
 */
package com.startapp

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import com.startapp.services.NotificationService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Grants all that SettingsActivity checks: phone state, notifications, the overlay and notification access. */
fun grantSettingsPermissions(app: Application) {
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
    ShadowSettings.setCanDrawOverlays(true)
    // Notification access is read from this secure setting, which holds the flattened component
    // names of the enabled listeners.
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NotificationService::class.java).flattenToString())
}
