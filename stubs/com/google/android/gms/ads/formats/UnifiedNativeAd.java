// Stand-in for the Google Mobile Ads library, which is not available here (no ad server).
// Written from the calls the app makes; it holds only those members.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

/** The ad an AdLoader would hand over, a NativeAd; none is ever loaded here. */
public abstract class UnifiedNativeAd extends NativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
