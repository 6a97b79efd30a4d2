/*
 * Draws a glowing frame around the view's edge. The constructor reads colour, size, radius,
 * opacity, sticker and effect-style settings from AppManager. It starts a ValueAnimator whose
 * update listener changes edgeColorOne or angleOfGradientRotation and calls invalidate, and it
 * starts a CountDownTimer that stops EdgeLightService when it runs out. Each draw call builds the
 * stroke paint from the current animated values, paints a rounded rectangle and optional tiled
 * stickers into an off-screen bitmap, then copies that bitmap to the view canvas at the configured
 * opacity. destroyLayout cancels the timer and the animator, stops the service and writes -1 back
 * as the contact colour.
 */
package com.startapp.customComponents

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt

import com.startapp.models.AppManager
import com.startapp.services.EdgeLightService

class EdgeLightLayout(context: Context) : FrameLayout(context) {

    /**
     * First stroke colour. A stored contact colour replaces it, and the colour-fading styles
     * overwrite it on every animator tick, so it holds the current frame's colour rather than the
     * setting.
     */
    private var edgeColorOne: Int = 0
    private var edgeColorTwo: Int = 0
    /**
     * Current gradient rotation in degrees, between 0 and 360. Only the ROTATING animator writes
     * it; draw reads it.
     */
    private var angleOfGradientRotation: Int = 0

    private var edgeSize: Float = 0f
    private var edgeRadius: Float = 0f
    /**
     * Alpha from 0 to 255, applied to edgePaint only for the final bitmap copy in draw.
     */
    private var edgeOpacity: Int = 0
    private val edgePaint: Paint
    private val stickerPaint: Paint
    private val clearingPaint: Paint

    private var countdownTimer: CountDownTimer? = null
    /**
     * Holds the animator that init started last. The timer's onFinish and destroyLayout cancel
     * only this one.
     */
    var valueAnimator: ValueAnimator? = null

    /**
     * Sticker image whose width is 55% of the stroke width. It stays null when stickers are off,
     * and draw then skips the sticker pass.
     */
    private var emojiBitmapScaled: Bitmap? = null

    init {
        edgeColorOne = AppManager.getInstance(context).edgeLightOneColor
        edgeColorTwo = AppManager.getInstance(context).edgeLightColorTwo
        edgeSize = AppManager.getInstance(context).edgeLightSize.toFloat()
        edgeRadius = AppManager.getInstance(context).edgeLightRadius.toFloat()
        edgeOpacity = AppManager.getInstance(context).edgeLightOpacity

        edgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        stickerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        clearingPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        Log.i("Petra", "Edge Light init()")

        clearingPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        edgePaint.style = Paint.Style.STROKE
        // The stroke is centred on the rectangle drawn in draw, so half of edgeSize falls outside
        // the bitmap bounds and is clipped.
        edgePaint.strokeWidth = edgeSize

        //ako se pozvala sa defoltnim podesavanjima, ako je contact color izabran - onda postavi contact color
        if (AppManager.getInstance(context).edgeLightContactColor != -1) {
            // -1 means no contact colour, and destroyLayout writes it back. Any other value
            // replaces the first colour before the animators are built, so they fade from the
            // contact colour.
            val contactColor = AppManager.getInstance(context).edgeLightContactColor
            edgeColorOne = contactColor
        }

        //theme stiker ?
        if (AppManager.getInstance(context).themeStickerSwitcherState) {
            val stickerName = AppManager.getInstance(context).themeStickerName
            // Looks the sticker up by name as a drawable of this package. getIdentifier returns 0
            // when no drawable has that name.
            val id = context.resources.getIdentifier(stickerName, "drawable", context.packageName)
            val emojiBitmapOriginal = BitmapFactory.decodeResource(context.resources, id)

            val desiredWidth = edgeSize * 0.55
            // The factor keeps the aspect ratio. With edgeSize 40 the target width is 22, so a
            // 100×80 image gives a factor of 0.22 and, after truncation, a 22×17 bitmap.
            val scaledHeightAndWidth = desiredWidth / emojiBitmapOriginal.width

            emojiBitmapScaled = Bitmap.createScaledBitmap(
                emojiBitmapOriginal,
                (emojiBitmapOriginal.width * scaledHeightAndWidth).toInt(),
                (emojiBitmapOriginal.height * scaledHeightAndWidth).toInt(), false
            )
        }

        // ViewGroups are flagged to skip their own drawing by default, which would bypass the
        // overridden draw. Clearing the flag lets draw run on every invalidate.
        setWillNotDraw(false)

        //koji je stil, selektovan - zapravo iniciraj animator-a
        when (AppManager.getInstance(context).effectStyle) {
            "BLINKING" -> {
                // Fades the first colour to black and back, 1100 ms each way, with no end. Each
                // tick stores the interpolated ARGB value in edgeColorOne and requests a redraw.
                valueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), edgeColorOne, Color.BLACK)
                valueAnimator!!.duration = 1100
                valueAnimator!!.repeatCount = Animation.INFINITE
                valueAnimator!!.repeatMode = ValueAnimator.REVERSE
                valueAnimator!!.addUpdateListener { animation ->
                    @ColorInt val animInt = animation.animatedValue as Int
                    edgeColorOne = animInt

                    invalidate()
                }

                valueAnimator!!.start()
            }
            "FLASHING" -> {
                valueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), edgeColorOne, Color.BLACK)
                // Same fade as BLINKING, but 350 ms each way.
                valueAnimator!!.duration = 350
                valueAnimator!!.repeatCount = Animation.INFINITE
                valueAnimator!!.repeatMode = ValueAnimator.REVERSE
                valueAnimator!!.addUpdateListener { animation ->
                    @ColorInt val animInt = animation.animatedValue as Int
                    edgeColorOne = animInt

                    invalidate()
                    Log.i("Petra", " - - - - - " + edgeColorOne)
                }

                valueAnimator!!.start()
            }
            "ROTATING" -> {
                // Sweeps the angle from 0 to 360 in 5 s at constant speed, then back again,
                // because REVERSE makes each repeat alternate direction.
                valueAnimator = ValueAnimator.ofInt(0, 360)
                valueAnimator!!.duration = 5000
                valueAnimator!!.interpolator = LinearInterpolator()
                valueAnimator!!.repeatCount = Animation.INFINITE
                valueAnimator!!.repeatMode = ValueAnimator.REVERSE
                valueAnimator!!.addUpdateListener { animation ->
                    angleOfGradientRotation = animation.animatedValue as Int

                    invalidate()
                }

                valueAnimator!!.start()
            }
            "PULSATING" -> {
                valueAnimator =
                    ValueAnimator.ofObject(ArgbEvaluator(), edgeColorOne, Color.BLACK)
                valueAnimator!!.duration = 520
                valueAnimator!!.repeatCount = Animation.INFINITE
                valueAnimator!!.repeatMode = ValueAnimator.REVERSE
                valueAnimator!!.addUpdateListener { animation ->
                    @ColorInt val animInt = animation.animatedValue as Int
                    edgeColorOne = animInt
                    invalidate()
                }

                valueAnimator!!.start()
                // Keeps a reference to the 520 ms animator before valueAnimator is reassigned, so
                // the cancel listener below can still reach it.
                val firstAnimator = valueAnimator!!

                valueAnimator =
                    ValueAnimator.ofObject(ArgbEvaluator(), edgeColorOne, Color.BLACK)
                // Cancelling the second animator, the one kept, cancels the first one too.
                valueAnimator!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        firstAnimator.cancel()
                    }
                })
                // Both animators write edgeColorOne, so the colour that draw sees comes from
                // whichever animator updated last, and their 520 ms and 540 ms periods slowly
                // drift apart.
                valueAnimator!!.duration = 540
                valueAnimator!!.repeatCount = Animation.INFINITE
                valueAnimator!!.repeatMode = ValueAnimator.REVERSE
                valueAnimator!!.addUpdateListener { animation ->
                    @ColorInt val animInt = animation.animatedValue as Int
                    edgeColorOne = animInt
                    invalidate()
                }

                valueAnimator!!.start()
            }
        }

        //zaodstani overlay nakon duzeg vremena, ako nema dejstva
        // The overlay lives 4 s for a notification and 30 s otherwise. The 1 s tick does nothing;
        // only onFinish acts.
        val timeToWaitWithoutActivity =
            if (AppManager.getInstance(context).isThisANotification) 4000L else 30000L
        // Started here, so the countdown begins when the layout is constructed rather than when it
        // is attached.
        countdownTimer =
            object : CountDownTimer(timeToWaitWithoutActivity, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    if (valueAnimator != null) {
                        valueAnimator!!.cancel()
                    }
                    Log.i("Petra", "EdgeLightLayout() -> on Finish()")
                    context.stopService(Intent(context, EdgeLightService::class.java))
                }
            }.start()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // With a contact colour, the paint colour is set first so that non-ROTATING styles draw a
        // plain stroke. For ROTATING, the shader added below takes over from that colour.
        if (AppManager.getInstance(context).edgeLightContactColor != -1) {
            edgePaint.color = edgeColorOne

            //uradi animaciju za rotating i edge light BOJU kontakta
            if (!AppManager.getInstance(context).effectStyle.isNullOrEmpty()) {
                if (AppManager.getInstance(context).effectStyle == "ROTATING") {
                    // The gradient runs from the contact colour to black along a vertical axis as
                    // long as the view is wide, and mirrors beyond that. The matrix rotates it by
                    // the current angle about the origin and then shifts it, so the colour bands
                    // sweep as the angle changes.
                    val gradient = LinearGradient(
                        0f, 0f, 0f, width.toFloat(),
                        intArrayOf(
                            edgeColorOne,
                            Color.BLACK
                        ), null, Shader.TileMode.MIRROR
                    )

                    val matrix = Matrix()
                    matrix.postRotate(angleOfGradientRotation.toFloat())
                    matrix.postTranslate(height / 2f, width / 2f)

                    gradient.setLocalMatrix(matrix)
                    edgePaint.shader = gradient
                }
            }
        } else {
            //uradi animaciju za rotating i edge light BOJU obicnu - NIJE ORADJENO KONTAKT BOJOM - u mix mode-u
            if (AppManager.getInstance(context).colorMixSwitcherState) {
                // Mix mode blends both configured colours. The rotation is applied here too, but
                // the angle changes only while the ROTATING animator runs; in the other styles it
                // stays 0.
                val gradient = LinearGradient(
                    0f, 0f, height / 2f, width / 2f,
                    intArrayOf(
                        edgeColorOne,
                        edgeColorTwo
                    ), null, Shader.TileMode.MIRROR
                )

                val matrix = Matrix()
                matrix.postRotate(angleOfGradientRotation.toFloat())
                matrix.postTranslate(height / 2f, width / 2f)

                gradient.setLocalMatrix(matrix)
                edgePaint.shader = gradient
                //uradi animaciju za rotating i edge light BOJU obicnu - NIJE ORADJENO KONTAKT BOJOM - U SVIM OSTALIM MODOVIMA DO ROTATING
            } else if (AppManager.getInstance(context).effectStyle == "ROTATING") {
                val gradient = LinearGradient(
                    0f, 0f, 0f, width.toFloat(),
                    intArrayOf(
                        edgeColorOne,
                        Color.BLACK
                    ), null, Shader.TileMode.MIRROR
                )

                val matrix = Matrix()
                matrix.postRotate(angleOfGradientRotation.toFloat())
                matrix.postTranslate(height / 2f, width / 2f)

                gradient.setLocalMatrix(matrix)
                edgePaint.shader = gradient
                //uradi obicnu BOJU - U SVIM OSTALIM MODOVIMA DO ROTATING
            } else {
                // Plain colour for BLINKING, FLASHING, PULSATING or no style, taken from the
                // animated edgeColorOne.
                edgePaint.color = edgeColorOne
            }
        }

        // A new bitmap the size of the view is allocated on each draw. The frame and stickers are
        // composed in it so that the opacity is applied once, when it is copied.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        // The rect covers the whole view. The rounded rectangle drawn next uses five times
        // edgeRadius for its corners, so a setting of 4 gives 20 px corners.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // First draw the rounded corner rectangle as the background
        bitmapCanvas.drawRoundRect(rect, 5f * edgeRadius, 5f * edgeRadius, edgePaint)

        //NACRTAJ BITMAP - UGRADI STIKERE (Theme tabs)
        if (AppManager.getInstance(context).themeStickerSwitcherState) {
            // Gap in pixels between stickers, taken from the frequency setting.
            val gap = AppManager.getInstance(context).themeStickerFrequency
            if (emojiBitmapScaled != null) {
                // Width left over after fitting as many sticker-plus-gap cells as possible. Width
                // 1080, sticker 22 and gap 20 give 25 cells of 42 px and 30 px left.
                val offsetWidth =
                    width - (gap + emojiBitmapScaled!!.width) * (width / (gap + emojiBitmapScaled!!.width))
                // Half the leftover plus half a gap centres the row: 30/2 + 20/2 puts the first
                // sticker 25 px from the left.
                val offsetWidthCenteredAndAdaptedGap = offsetWidth / 2 + gap / 2

                // The vertical leftover reserves one extra cell. With height 1920 and 42 px cells
                // there are 45 − 1 = 44 cells and 1920 − 1848 = 72 px left.
                val offsetHeight =
                    height - (gap + emojiBitmapScaled!!.height) * (height / (gap + emojiBitmapScaled!!.height) - 1)
                val offsetHeightCenteredAndAdaptedGap = offsetHeight / 2 + gap / 2

                //gore na zasek
                val widthEmoji = width / (emojiBitmapScaled!!.width + gap)
                // Each pass draws one sticker on the top edge and one flush with the bottom edge,
                // at the same x.
                for (i in 0 until widthEmoji) {
                    bitmapCanvas.drawBitmap(
                        emojiBitmapScaled!!,
                        (offsetWidthCenteredAndAdaptedGap + i * (emojiBitmapScaled!!.width + gap)).toFloat(),
                        0f, stickerPaint
                    )
                    bitmapCanvas.drawBitmap(
                        emojiBitmapScaled!!,
                        (offsetWidthCenteredAndAdaptedGap + i * (emojiBitmapScaled!!.width + gap)).toFloat(),
                        (height - emojiBitmapScaled!!.height).toFloat(), stickerPaint
                    )
                }

                //na desno i levo
                val heightEmoji = height / (emojiBitmapScaled!!.height + gap) - 1
                // Side columns use one cell fewer than fit, the same count subtracted in
                // offsetHeight. Each pass draws one sticker on the left edge and one flush with
                // the right edge.
                for (i in 0 until heightEmoji) {
                    bitmapCanvas.drawBitmap(
                        emojiBitmapScaled!!,
                        0f,
                        (offsetHeightCenteredAndAdaptedGap + i * (emojiBitmapScaled!!.height + gap)).toFloat(),
                        stickerPaint
                    )
                    bitmapCanvas.drawBitmap(
                        emojiBitmapScaled!!,
                        (width - emojiBitmapScaled!!.width).toFloat(),
                        (offsetHeightCenteredAndAdaptedGap + i * (emojiBitmapScaled!!.height + gap)).toFloat(),
                        stickerPaint
                    )
                }
            }
        }
        // Update paint with edge opacity value
        edgePaint.alpha = edgeOpacity

        // Draw the edgePaint bitmap onto the real canvas with rounded corners
        canvas.drawBitmap(bitmap, 0f, 0f, edgePaint)
        // A gradient frame sets no colour, so the stroke of the next frame would keep this alpha
        // and the opacity would be applied twice.
        edgePaint.alpha = 255
    }

    /**
     * Ends the overlay before the timer does. It cancels the timer and the kept animator, which in
     * PULSATING also cancels the first one through its listener, stops EdgeLightService, and
     * writes -1 so the next layout starts without a contact colour.
     */
    fun destroyLayout() {
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
        if (valueAnimator != null) {
            valueAnimator!!.cancel()
        }
        Log.i("Petra", "EdgeLightLayout() -> destroyLayout()")
        context.stopService(Intent(context, EdgeLightService::class.java))
        AppManager.getInstance(context).setEdgeLightContactColor(-1)
    }
}
