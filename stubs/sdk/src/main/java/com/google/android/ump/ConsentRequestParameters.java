/*
 * Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform), which
 * is not served: same package and names, only the members the app calls. Consent is never
 * required here, so no form is ever loaded or shown.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
