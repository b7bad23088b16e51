// Stand-in for Google UMP (User Messaging Platform) consent, not served by Maven Central: only the
// members NSLegal calls. Consent needs no form here: the status is NOT_REQUIRED and ads may be requested.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
