// Stand-in for the User Messaging Platform library, which is not available here (no consent
// server). Written from the calls the app makes; it holds only those members.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point of the consent flow. No consent form exists here, so none is ever shown. */
public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** No form is required, so the listener is called at once with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
