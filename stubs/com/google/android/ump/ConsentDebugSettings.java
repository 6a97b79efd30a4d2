// Stand-in for the User Messaging Platform library, which is not available here (no consent
// server). Written from the calls the app makes; it holds only those members.
package com.google.android.ump;

import android.content.Context;

/** Debug settings for a consent request; the stand-in ignores them. */
public final class ConsentDebugSettings {

    private ConsentDebugSettings() {
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {
        }
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
