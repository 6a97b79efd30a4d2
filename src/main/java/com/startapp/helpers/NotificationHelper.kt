/*
 * Handles the notification permission on Android 13 and later: askForNotificationPermission either
 * shows a rationale dialog whose Yes button requests POST_NOTIFICATIONS, or a dialog that opens
 * the app's details settings. areNotificationEnabled reports whether posting notifications is
 * allowed. On earlier versions both dialog functions do nothing and areNotificationEnabled returns
 * true.
 */
package com.startapp.helpers

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.startapp.R

fun askForNotificationPermission(act: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // This returns false both before the first request and after the user chose not to be
        // asked again, so both cases reach the settings dialog below.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                act, Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            showPermissionRationale(act)

        } else {

            val builder = AlertDialog.Builder(
                act,
                R.style.AlertDialogCustom,
            )
            builder.setTitle(act.getString(R.string.permission_denied))
            builder.setMessage(R.string.permission_notification_denied)
            builder.setPositiveButton(act.getString(R.string.goToSettings)) { dialog, which ->
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", act.packageName, null)
                intent.data = uri
                // Request code 222 is also used by the permission request in
                // showPermissionRationale; the settings result arrives in onActivityResult, while
                // the permission result arrives in onRequestPermissionsResult.
                act.startActivityForResult(intent, 222)
            }

            builder.setNegativeButton(act.getString(R.string.cancel)) { dialog, which -> }
            builder.show()
        }
    }
}

fun showPermissionRationale(act: Activity) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        val builder =
            AlertDialog.Builder(act, R.style.AlertDialogCustom)
        builder.setTitle(act.getString(R.string.permission_denied))
        builder.setMessage(R.string.permission_notification)
        builder.setPositiveButton(act.getString(R.string.yes)) { dialog, which ->
            ActivityCompat.requestPermissions(
                act,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                222
            )
        }
        builder.setNegativeButton(act.getString(R.string.no)) { dialog, which -> }
        builder.show()
    }
}

fun areNotificationEnabled(context: Context): Boolean {

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Both the runtime permission and the app-level notification switch must be on; if either
        // is off, this gives false.
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED && notificationManager.areNotificationsEnabled()
    } else {
        true
    }
}
