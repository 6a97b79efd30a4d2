package com.startapp.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.startapp.customComponents.SmartNotificationLayout
import com.startapp.models.AppManager

/**
 * Shows the notification stored in AppManager (title, text and package name) as an overlay at the
 * top of the screen. Callers store the three values before they start the service.
 */
class SmartNotificationService : Service() {

    private var params: LayoutParams? = null

    private var windowManager: WindowManager? = null

    private var smartNotificationLayout: SmartNotificationLayout? = null

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(4, createNotification())
        }

        // The edge light overlay's type and flags: it takes no focus or touches.
        params = overlayLayoutParams()
        params?.height = LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.TOP

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start shows the values stored now, in place of any notification still shown.
        removeSmartNotification()
        val appManager = AppManager.getInstance(applicationContext)
        smartNotificationLayout = SmartNotificationLayout(
            this,
            appManager.notificationTitle,
            appManager.notificationText,
            appManager.notificationPackageName
        ).apply {
            windowManager?.addView(this, params)
        }
        // Not recreated after being killed, since the notification it showed has passed.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        removeSmartNotification()
        super.onDestroy()
    }

    private fun removeSmartNotification() {
        smartNotificationLayout?.apply {
            windowManager?.removeView(this)
        }
        smartNotificationLayout = null
    }
}
