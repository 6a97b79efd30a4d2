package com.startapp.customComponents

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

/**
 * Base of the app's popups. onCreate sets the given layout as the content view, so a subclass can
 * look up its views right after super.onCreate. The popup takes the screen's width. The window
 * behind the popup is dimmed, and on Android 12 and later also blurred.
 */
open class BlurPopupDialogNEW(activity: Activity, private val layoutResId: Int) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutResId)

        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(DIM_AMOUNT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                attributes = attributes.apply { blurBehindRadius = BLUR_RADIUS }
            }
        }
    }

    companion object {
        private const val DIM_AMOUNT = 0.6f
        private const val BLUR_RADIUS = 40
    }
}
