// Stand-in for the Google Mobile Ads library, which is not available here (no ad server).
// Written from the calls the app makes; it holds only those members.
package com.google.android.gms.ads;

/** Callbacks of a shown full-screen ad; never called here, since no ad ever loads. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
