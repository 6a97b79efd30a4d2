package com.startapp.customComponents

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Log
import android.widget.FrameLayout

import com.startapp.models.AppManager

/**
 * This is the class for the round screen corners layout
 *
 * A rectangle is drawn in the corner color, then a rounded rect is cleared out of it
 * with PorterDuff.Mode.SRC_OUT so only the corners are left. The result is drawn with
 * the corner paint, whose opacity can be adjusted through settings.
 */
class RoundedScreenLayout(context: Context): FrameLayout(context) {
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var cornerColor = 0
    var cornerRadius = 0f
    /**
     * Paint alpha range is 0–255, so the default 0xd2 (210) draws the corners at about 82%
     * opacity.
     */
    var cornerOpacity: Int = 0xd2
    init {
        clearingPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        cornerColor = AppManager.getInstance(context).getRoundScreenColor()
        cornerRadius = AppManager.getInstance(context).getRoundScreenSize().toFloat();
        cornerOpacity = AppManager.getInstance(context).getRoundScreenOpacity();
        // A FrameLayout without a background skips its own draw pass by default, so without this
        // the corners would never be painted.
        setWillNotDraw(false)
    }

    /**
     * super.draw runs first so the children are drawn before the corner overlay goes on top of
     * them.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        Log.i("Noor", "draw is called ")
        // Bitmap.createBitmap throws for a zero width or height, and a new bitmap is allocated on
        // every draw.
        // Create an empty bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)//ARGB_8888 makes the ground transparent!!!
        // Draw it!
        val bitmapCanvas = Canvas(bitmap)
        cornerPaint.color = cornerColor
        bitmapCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), cornerPaint)
        // The radius is scaled by 5, so a stored size of 4 gives 20px corners.
        bitmapCanvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius*5, cornerRadius*5, clearingPaint)
        // Set Paint opacity
        cornerPaint.alpha = cornerOpacity
        // Draw bitmap onto view canvas with paint with alpha
        canvas.drawBitmap(bitmap, 0f, 0f, cornerPaint)
    }
}
