package com.startapp.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.startapp.models.AppManager

/**
 * Blinks the torch for an incoming call or message until it is stopped. FlashlightFragment finds
 * it running through ActivityManager and refuses its preview meanwhile.
 */
class FlashlightService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The last torch state this service requested.
     */
    private var flashLightStatus = false

    /**
     * Blink interval in ms, the same as the preview's for the stored slider value.
     */
    private var countdownInterval: Long = 800

    private val blinkRunnable = object : Runnable {
        override fun run() {
            if (flashLightStatus)
                flashLightOff()
            else
                flashLightOn()
            handler.postDelayed(this, countdownInterval)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(3, createNotification())
        }
        // FlashlightFragment stores (interval - 200) / 200.
        countdownInterval = (AppManager.getInstance(applicationContext).flashlightSpeedSlider * 200 + 200).toLong()
        handler.post(blinkRunnable)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Not recreated after being killed, since the call or message it blinked for has passed.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        handler.removeCallbacks(blinkRunnable)
        flashLightOff()
        super.onDestroy()
    }

    private fun flashLightOn() {
        setTorchMode(true)
    }

    private fun flashLightOff() {
        setTorchMode(false)
    }

    private fun setTorchMode(enabled: Boolean) {
        val camManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Uses the first listed camera id, as the preview does.
            val cameraId = camManager.cameraIdList[0]
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) camManager.setTorchMode(
                cameraId,
                enabled
            )
            flashLightStatus = enabled
        } catch (e: CameraAccessException) {
        }
    }
}
