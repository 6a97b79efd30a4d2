/*
 * A started service that draws a full-screen edge-light overlay above other apps. onCreate moves
 * the service to the foreground on API 26 and later, measures the real display size and builds
 * window parameters from overlayLayoutParams. It adds an EdgeLightLayout only when the stored
 * switcher state is on. onDestroy removes that view again, and createNotification supplies the
 * notification that the foreground start needs.
 */
package com.startapp.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import com.startapp.R
import com.startapp.activities.HomeActivity
import com.startapp.customComponents.EdgeLightLayout
import com.startapp.models.AppManager

class EdgeLightService : Service() {

    /**
     * Real display size in pixels, filled in onCreate and used for both the window and the layout.
     */
    private var screenWidth = 0

    private var screenHeight = 0

    private var params: LayoutParams? = null

    private var windowManager: WindowManager? = null

    private var edgeLightLayout: EdgeLightLayout? = null

    /**
     * Cleared whenever the layout is taken down.
     */
    private var isShowing: Boolean = false

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the service runs in the foreground under notification ID 1.
            startForeground(1, createNotification())
        }
        getScreenWidthAndHeight().apply {
            screenWidth = get(0)
            screenHeight = get(1)
        }

        params = overlayLayoutParams()

        // Replaces the MATCH_PARENT size with the measured size, pinned to the top center, so the
        // overlay covers the whole display.
        params?.width = screenWidth
        params?.height = screenHeight
        params?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val isSwitcherOn = AppManager.getInstance(applicationContext).edgeLightSwitcherState

        // With the switcher off no view is added, and onDestroy then has nothing to remove.
        if (isSwitcherOn) {
            createEdgeLight()
            edgeLightLayout?.apply {
                windowManager?.addView(this, params)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and rereads the switcher state.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returns null because the service is only started, never bound.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        edgeLightLayout?.apply {
            destroyLayout()
            // The layout is torn down before its view leaves the window manager.
            windowManager?.removeView(this)
            isShowing = false
        }
    }

    private fun getScreenWidthAndHeight(): IntArray {
        val display =
            (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        // getRealSize includes the system bars, unlike the usable display size.
        display!!.getRealSize(size)
        return intArrayOf(size.x, size.y)
    }

    private fun createEdgeLight() {
        // Removes any earlier layout first so the window manager never holds two overlays.
        edgeLightLayout?.apply {
            destroyLayout()
            windowManager?.removeView(this)
            isShowing = false
        }

        edgeLightLayout = EdgeLightLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(screenWidth, screenHeight)
        }
    }
}

/**
 * The window settings of the app's overlays: over other apps, taking no focus or touches.
 */
fun overlayLayoutParams(): LayoutParams {
    // API 26 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps; older
    // versions fall back to the system type.
    val layoutParamsType =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            LayoutParams.TYPE_SYSTEM_ERROR
        }

    // The flags let touches and focus pass to the apps below and let the window extend past the
    // screen edges.
    return LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
        layoutParamsType,
        LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    )
}

/**
 * The foreground notification of every service in this package, on one shared channel.
 */
fun Service.createNotification(): Notification {
        val notificationChannelId = "EdgeLightService"
        // Notification channels exist only from API 26; creating the same channel ID again on
        // later calls does not change its importance. IMPORTANCE_NONE keeps this channel's
        // notifications from being shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "EdgeLightService notifications channel"
            val importance = NotificationManager.IMPORTANCE_NONE
            val channel = NotificationChannel(notificationChannelId, name, importance)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        val intent = Intent(this, HomeActivity::class.java)

        // Tapping the notification opens HomeActivity; request code 0 with the same intent makes
        // each call get the same PendingIntent.
        val pendingIntent = run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
            }
        }

        val builder = run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder(this, notificationChannelId)
                    .setContentIntent(pendingIntent)
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(this)
                    .setContentIntent(pendingIntent)
            }
        }

        // Ongoing keeps the notification from being swiped away while the service runs.
        return builder.setOngoing(true).setSmallIcon(R.drawable.app_logo).build()
    }
