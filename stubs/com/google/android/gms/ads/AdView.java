// Stand-in for the Google Mobile Ads library, which is not available here (no ad server).
// Written from the calls the app makes; it holds only those members.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner view the layouts hold. It reads no attributes and stays empty: a load gets no ad,
 * and the app sets no listener on it, so nobody is told.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
