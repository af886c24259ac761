/*
 * Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform), which
 * is not served: same package and names, only the members the app calls. Consent is never
 * required here, so no form is ever loaded or shown.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
