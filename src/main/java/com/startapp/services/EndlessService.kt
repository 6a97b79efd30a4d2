/*
 * Shows a full-screen window on top of other apps that holds a RoundedScreenLayout, sized to the
 * display's real pixel size, and passes all touches and keys through. onCreate measures the
 * screen, builds one set of window layout params, and attaches the view only if the stored switch
 * is on. Later START intents swap in a fresh view through changeRoundedScreenLayout, and STOP,
 * unbind or destroy remove it. The roundedScreenLayout field is the only handle to the attached
 * view, so each removal path nulls or replaces it. windowManager and params are set only in
 * onCreate and reused by every later call.
 */
package com.startapp.services

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import com.startapp.customComponents.RoundedScreenLayout
import com.startapp.models.AppManager
import com.startapp.utils.Actions
import com.startapp.utils.ServiceState
import com.startapp.utils.setServiceState

/**
 * Draws rounded corners as a full-screen overlay. The overlay is added in onCreate only when the
 * round-screen switch is on, and again by every START.
 */
class EndlessService : Service() {
    /**
     * Real display size in pixels, read once in onCreate and used for both the window params and
     * the view's own layout params.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Null until onCreate runs; the safe calls make view removal do nothing before then.
     */
    private var windowManager: WindowManager? = null
    private var roundedScreenLayout: RoundedScreenLayout? = null
    /**
     * Built once in onCreate and passed to every addView, so each attached overlay gets the same
     * window type, flags and size.
     */
    private var params: WindowManager.LayoutParams? = null
    private val mBinder = MyBinder()
    /**
     * Hands a client bound in the same process this service instance, so it can call
     * changeRoundedScreenLayout directly.
     */
    inner class MyBinder : Binder() {
        internal val service: EndlessService
            get() = this@EndlessService
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START shows the overlay again with the colour, size and opacity stored now. STOP removes
        // it and ends the service.
        when (intent?.action) {
            Actions.START.name -> {
                changeRoundedScreenLayout()
                setServiceState(this, ServiceState.STARTED)
            }
            Actions.STOP.name -> {
                removeRoundCornerLayout()
                // A START that came in after this STOP keeps the service running.
                stopSelf(startId)
            }
        }
        // If the system kills and later recreates the service, onCreate runs again and
        // onStartCommand gets a null intent, so neither branch of the when matches.
        return START_STICKY
    }
    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        if (roundedScreenLayout != null)
            windowManager?.removeView(roundedScreenLayout)
        // Removed, so a later STOP, START or destroy does not remove it a second time.
        roundedScreenLayout = null
        // Returning true asks the system to call onRebind when a client binds again.
        return true
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, the service posts its foreground notification (id 2) before any
            // overlay work.
            startForeground(2, createNotification())
        }
        val screenSize = screenWidthAndHeight
        screenWidth = screenSize[0]
        screenHeight = screenSize[1]
        // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        val layoutFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            LayoutParams.TYPE_PHONE
        }
        // Not focusable and not touchable, so input goes to the apps below; in-screen and
        // no-limits let the window extend over the whole display.
        params = LayoutParams(
            LayoutParams.FILL_PARENT,
            LayoutParams.FILL_PARENT,
            layoutFlag,
            (LayoutParams.FLAG_NOT_FOCUSABLE
                    or LayoutParams.FLAG_NOT_TOUCHABLE
                    or LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or LayoutParams.FLAG_LAYOUT_NO_LIMITS ),
            PixelFormat.TRANSLUCENT)
        // The fill-parent size is replaced with the exact real size, for example 1080 by 2340, so
        // the window also covers the system bar areas.
        params!!.width = screenWidth
        params!!.height = screenHeight
        params!!.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // With the switch off, no view is attached and roundedScreenLayout stays null until a
        // START arrives.
        if(AppManager.getInstance(applicationContext).roundScreenSwitcherState){
            createRoundCornerLayout()
            windowManager?.addView(roundedScreenLayout, params)
        }
    }

    override fun onDestroy() {
        removeRoundCornerLayout()
        super.onDestroy()
    }

    /**
     * Removes the overlay, if one is attached, and records the service as stopped.
     */
    private fun removeRoundCornerLayout() {
        if (roundedScreenLayout != null)
            windowManager?.removeView(roundedScreenLayout)
        roundedScreenLayout = null
        setServiceState(this, ServiceState.STOPPED)
    }

    /**
     * getRealSize includes the system decoration areas. Index 0 is the width and index 1 is the
     * height, for example [1080, 2340].
     */
    private val screenWidthAndHeight: IntArray
        get() {
            val manager = getSystemService(WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay

            val realSize = Point()
            display.getRealSize(realSize)


            return intArrayOf(realSize.x, realSize.y)
        }

    /**
     * Builds the view but does not attach it; the caller must call addView afterwards.
     */
    private fun createRoundCornerLayout() {
        roundedScreenLayout = RoundedScreenLayout(this)
        roundedScreenLayout!!.layoutParams =
            LinearLayout.LayoutParams(screenWidth, screenHeight)
        roundedScreenLayout!!.cornerColor = AppManager.getInstance(this).roundScreenColor
    }

    /**
     * Removing the current view first keeps at most one overlay attached. This runs on every
     * START, whatever the stored switch says.
     */
    fun changeRoundedScreenLayout() {
        if (roundedScreenLayout != null)
            windowManager?.removeView(roundedScreenLayout)
        roundedScreenLayout = RoundedScreenLayout(this)
        roundedScreenLayout!!.layoutParams =
            LinearLayout.LayoutParams(screenWidth, screenHeight)
        windowManager?.addView(roundedScreenLayout, params)
    }
}
