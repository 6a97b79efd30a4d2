// Stand-in for the Google Mobile Ads library, which is not available here (no ad server).
// Written from the calls the app makes; it holds only those members.
package com.google.android.gms.ads;

/** Callbacks of a native ad load; the app overrides only the failure. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
