// Stand-in for the Google Mobile Ads library, which is not available here (no ad server).
// Written from the calls the app makes; it holds only those members.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** The place a native ad's media would be shown; it stays empty. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
