// Stand-in for the User Messaging Platform library, which is not available here (no consent
// server). Written from the calls the app makes; it holds only those members.
package com.google.android.ump;

import android.app.Activity;

/**
 * Consent state. An update succeeds at once, and consent then counts as not required, so ads may
 * be requested; reset() forgets that until the next update. The state is static, as one device
 * holds one consent state.
 */
public final class ConsentInformation {
    private static boolean canRequestAds;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        canRequestAds = true;
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public void reset() {
        canRequestAds = false;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
