// Stand-in for the Google Mobile Ads library, which is not available here (no ad server).
// Written from the calls the app makes; it holds only those members.
package com.google.android.gms.ads;

/** An ad request; the app builds it empty and passes it on. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
