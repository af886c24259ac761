/*
 * Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform), which
 * is not served: same package and names, only the members the app calls. Consent is never
 * required here, so no form is ever loaded or shown.
 */
package com.google.android.ump;

public final class FormError {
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

    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
    }
}
