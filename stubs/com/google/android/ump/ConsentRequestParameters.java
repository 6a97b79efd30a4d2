// Stand-in for the User Messaging Platform library, which is not available here (no consent
// server). Written from the calls the app makes; it holds only those members.
package com.google.android.ump;

/** Parameters of a consent request; the stand-in ignores them. */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
