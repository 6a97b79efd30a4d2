/*
 * Builds a notification-style card and plays its animations, all from the constructor. It inflates
 * a layout, fills in the title and content, applies theme colors and shows the source app's icon.
 * The card then opens by moving two guidelines outward from the center over 600 ms, stays open for
 * about 6.5 s on a timer, and closes over 400 ms. The running animator is exposed through
 * valueAnimator and is replaced when the closing animation starts.
 */
package com.startapp.customComponents

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.startapp.R
import com.startapp.helpers.HelperManager
import com.startapp.models.AppManager

/**
 * Class that contains notification styled view and that handles it's animations
 */
class SmartNotificationLayout(context: Context, title: String?, content: String?, packageNameOfTheNotification: String): FrameLayout(context) {
    private var x1: Float = 0f
    private var y1: Float = 0f
    private var t1: Long = 0
    /**
     * Holds the current animator: first the opening one, then the closing one once the timer
     * finishes, so outside code can reach the latest animation.
     */
    var valueAnimator: ValueAnimator? = null

    init {
        val notificationLayout = inflate(context, R.layout.notification_item, null)
        notificationLayout.findViewById<TextView>(R.id.txtViewTitle).text = title
        notificationLayout.findViewById<TextView>(R.id.txtViewContent).text = content
        HelperManager.setTextViewTypefaceBold(context.assets, notificationLayout.findViewById(R.id.txtViewTitle))
        HelperManager.setTextViewTypefaceLight(context.assets, notificationLayout.findViewById(R.id.txtViewContent))

        // Only themes 1, 2 and 3 restyle the card; any other value keeps the layout's own
        // background and text colors.
        when(AppManager.getInstance(context).getNumberOfThemePicked()){
            1 -> {
                notificationLayout.findViewById<ConstraintLayout>(R.id.constraintLayoutNotification).background = ContextCompat.getDrawable(context, R.drawable.widget_holder_1)
                notificationLayout.findViewById<TextView>(R.id.txtViewTitle).setTextColor(ContextCompat.getColor(context, R.color.notification_theme_1_text_color))
                notificationLayout.findViewById<TextView>(R.id.txtViewContent).setTextColor(ContextCompat.getColor(context, R.color.notification_theme_1_text_color))
            }
            2 -> {
                notificationLayout.findViewById<ConstraintLayout>(R.id.constraintLayoutNotification).background = ContextCompat.getDrawable(context, R.drawable.widget_holder_2)
                notificationLayout.findViewById<TextView>(R.id.txtViewTitle).setTextColor(ContextCompat.getColor(context, R.color.notification_theme_2_text_color))
                notificationLayout.findViewById<TextView>(R.id.txtViewContent).setTextColor(ContextCompat.getColor(context, R.color.notification_theme_2_text_color))
            }
            3 -> {
                notificationLayout.findViewById<ConstraintLayout>(R.id.constraintLayoutNotification).background = ContextCompat.getDrawable(context, R.drawable.widget_holder_3)
                notificationLayout.findViewById<TextView>(R.id.txtViewTitle).setTextColor(ContextCompat.getColor(context, R.color.notification_theme_3_text_color))
                notificationLayout.findViewById<TextView>(R.id.txtViewContent).setTextColor(ContextCompat.getColor(context, R.color.notification_theme_3_text_color))
            }
        }
        // If no app with that package name is installed, getApplicationIcon throws
        // NameNotFoundException; the trace is printed and the icon view keeps whatever the layout
        // gives it.
        try {
            val drawableOfTheNotification = context.packageManager.getApplicationIcon(packageNameOfTheNotification)
            notificationLayout.findViewById<ImageView>(R.id.imgViewIcon).setImageDrawable(drawableOfTheNotification)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


        // Percents are fractions of the card width. The left guideline goes from 0.5 to 0.15, and
        // the right one is set to 1 minus that value, so it goes from 0.5 to 0.85. The gap between
        // them grows from 0 to 0.7 of the width, opening evenly from the center. Halfway through
        // (300 ms, linear), the value is 0.325, so the right guideline is at 0.675.
        val animator: ValueAnimator = ValueAnimator.ofFloat(0.5f, 0.15f)
        animator.duration = 600
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            notificationLayout.findViewById<Guideline>(R.id.guidelineLeft).setGuidelinePercent(it.animatedValue as Float)
            notificationLayout.findViewById<Guideline>(R.id.guidelineRight).setGuidelinePercent((1f - it.animatedValue as Float))
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                 // Runs only after the opening animation ends and fires onFinish 6500 ms later.
                 // The 1000 ms tick has no effect because onTick is empty.
                 object: CountDownTimer(6500,1000) {
                     override fun onTick(millisUntilFinished: Long) {
                     }
                     override fun onFinish() {
                         //Reverse the animation on end!!!
                         val animator: ValueAnimator = ValueAnimator.ofFloat(0.15f, 0.5f)
                         animator.duration = 400
                         animator.interpolator = LinearInterpolator()
                         animator.addUpdateListener {
                             notificationLayout.findViewById<Guideline>(R.id.guidelineLeft).setGuidelinePercent(it.animatedValue as Float)
                             notificationLayout.findViewById<Guideline>(R.id.guidelineRight).setGuidelinePercent((1f - it.animatedValue as Float))
                         }
                         animator.start()
                         // Swaps the reference so valueAnimator now points to the closing
                         // animation rather than the finished opening one.
                         valueAnimator = animator
                     }
                 }.start()
            }
        })
        animator.start()
        valueAnimator = animator
        // The layout was inflated with a null root, so it has no parent until it is added here as
        // this frame's child.
        addView(notificationLayout)
        Log.i("Noor", "ISCRTAVA SE")
    }
}
