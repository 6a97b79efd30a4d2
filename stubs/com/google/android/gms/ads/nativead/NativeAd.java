// Stand-in for the Google Mobile Ads library, which is not available here (no ad server).
// Written from the calls the app makes; it holds only those members.
package com.google.android.gms.ads.nativead;

/** A loaded native ad; none loads here, but a test may subclass it to fill a container. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
