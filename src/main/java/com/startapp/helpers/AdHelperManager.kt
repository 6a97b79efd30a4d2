/*
 * Builds a native ad inside a caller's RelativeLayout: populateNativeAd clears the container,
 * inflates a large or small layout, wraps it in a NativeAdView and colors the call-to-action,
 * title and background from NativeAdSettings. prepareNativeAdView then sets the headline and
 * call-to-action text, adds an attribution label, places a MediaView and registers these views
 * before binding the ad. The companion object keeps no state of its own, and dpToPx sizes
 * everything from the system display density.
 */
package com.startapp.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.startapp.R

class AdHelperManager {

    companion object {

        /**
         * Populate native ad to container.
         */
        fun populateNativeAd(
                activity: Activity,
                nativeContainer: RelativeLayout,
                nativeAdSettings: NativeAdSettings,
                nativeAd: NativeAd,
                bigNative: Boolean = true
        ) {
            // Clearing first leaves the container holding only the ad added at the end, so
            // repeated calls replace the previous ad instead of stacking it.
            nativeContainer.removeAllViews()
            val inflater = activity.applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            nativeContainer.visibility = View.VISIBLE;
            // Both layouts must contain views with ids nativeCTA, nativeTitle, mediaContainer and
            // nativeAdLabelContainer; they are looked up through the NativeAdView, and a missing
            // one ends in a NullPointerException when it is used.
            val adView: View = if (bigNative) inflater.inflate(R.layout.native_ad_item, null) else
                inflater.inflate(R.layout.native_ad_item_small, null)
            val nativeAdView = NativeAdView(activity)
            nativeAdView.addView(adView)
            nativeAdView.setNativeAd(nativeAd)
            // 5 dp in pixels, truncated; at a density of 2.75 this gives 13 px.
            val cornerRadius = dpToPx(5).toFloat()
            val ctaBgdDrawable = GradientDrawable()
            ctaBgdDrawable.shape = GradientDrawable.RECTANGLE
            if (nativeAdSettings.radiusEnabled) {
                // The eight values are an x and a y radius for each of the four corners, so every
                // corner gets the same rounding.
                ctaBgdDrawable.cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            }
            // The settings hold color resource ids resolved against the activity, not ARGB values;
            // the default of 0 is not a valid resource id, so each color used here must be set
            // before calling.
            ctaBgdDrawable.setColor(ContextCompat.getColor(activity, nativeAdSettings.ctaBgdColor))
            if (nativeAdSettings.strokeEnabled) {
                ctaBgdDrawable.setStroke(dpToPx(3), ContextCompat.getColor(activity, nativeAdSettings.ctaStrokeColor))
            }

            val txtCTA = nativeAdView.findViewById<TextView>(R.id.nativeCTA)
            txtCTA.background = ctaBgdDrawable
            txtCTA.setTextColor(ContextCompat.getColor(activity, nativeAdSettings.ctaTextColor))
            nativeAdView.findViewById<TextView>(R.id.nativeTitle).setTextColor(
                    ContextCompat.getColor(
                            activity,
                            nativeAdSettings.titleColor
                    )
            )

            nativeAdView.setBackgroundColor(ContextCompat.getColor(activity, nativeAdSettings.bgdColor))

            // btnIcon is passed as null, so no icon view is registered with the ad.
            prepareNativeAdView(
                    nativeAd,
                    nativeAdView,
                    null,
                    nativeAdView.findViewById<RelativeLayout>(R.id.mediaContainer),
                    nativeAdView.findViewById<TextView>(R.id.nativeTitle),
                    txtCTA,
                    nativeAdView.findViewById<RelativeLayout>(R.id.nativeAdLabelContainer),
                    activity
            )

            nativeContainer.addView(nativeAdView)
        }

        /**
         * Sets the text and the attribution label on every call, but registers asset views and
         * binds the ad only when the activity is not finishing, nativeAdView is a NativeAdView and
         * nativeAd is non-null.
         */
        private fun prepareNativeAdView(
                nativeAd: NativeAd?,
                nativeAdView: View,
                btnIcon: ImageView?,
                mediaContainer: RelativeLayout?,
                title: TextView?,
                cta: TextView?,
                adLabelContainer: RelativeLayout,
                activity: Activity
        ) {
            // A null view is left untouched; a null ad sets the text to null, which clears it.
            title?.text = nativeAd?.headline
            cta?.text = nativeAd?.callToAction


            val txtAd = TextView(activity)
            val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            txtAd.layoutParams = layoutParams
            txtAd.text = activity.getString(R.string.ad_attribution)

            val paddingPx = dpToPx(5)
            txtAd.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            txtAd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            txtAd.setTypeface(null, Typeface.BOLD)


            val adLabelBgdDrawable = GradientDrawable()
            adLabelBgdDrawable.shape = GradientDrawable.RECTANGLE
            adLabelBgdDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            // ARGB with partial alpha, so the label is a translucent dark strip behind the white
            // text.
            adLabelBgdDrawable.setColor(Color.parseColor("#77000000"))
            adLabelContainer.background = adLabelBgdDrawable

            txtAd.setTextColor(Color.WHITE)
            adLabelContainer.removeAllViews()
            adLabelContainer.addView(txtAd)


            // When the activity is finishing, the views keep their text but are not registered or
            // bound.
            if (!activity.isFinishing) {
                val adView = nativeAdView as? NativeAdView
                if (adView != null && nativeAd != null) {
                    if (title != null) {
                        adView.headlineView = title
                    }

                    if (cta != null) {
                        adView.callToActionView = cta
                    }

                    if (btnIcon != null) {
                        adView.iconView = btnIcon
                    }

                    if (mediaContainer != null) {
                        // A new MediaView replaces whatever the container held and fills it, so
                        // the ad's media takes the container's size.
                        val mediaView = MediaView(activity)
                        val imageParam = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                        mediaView.layoutParams = imageParam
                        mediaContainer.removeAllViews()
                        mediaContainer.addView(mediaView)
                        adView.mediaView = mediaView
                    }

                    adView.setNativeAd(nativeAd)
                }
            }
        }

        private fun dpToPx(dp: Int): Int {
            // Uses the system density, not the activity's resources; toInt drops the fraction,
            // e.g. 3 dp at density 1.5 gives 4.5 and returns 4.
            val px = dp * Resources.getSystem().displayMetrics.density;
            return px.toInt();
        }
    }

    data class NativeAdSettings(
            var radiusEnabled: Boolean = false,
            var strokeEnabled: Boolean = false,
            var bgdColor: Int = 0,
            var titleColor: Int = 0,
            var ctaTextColor: Int = 0,
            var ctaBgdColor: Int = 0,
            var ctaStrokeColor: Int = 0,
            var nativeContainerPaddingPercent: Float = 0f,

            )
}
