// Stand-in for the User Messaging Platform library, which is not available here (no consent
// server). Written from the calls the app makes; it holds only those members.
package com.google.android.ump;

/** A consent error; the stand-in's flow never fails, so none is made by it. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
