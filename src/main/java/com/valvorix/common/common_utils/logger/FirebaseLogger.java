/*
 * Implements Logger2 by holding Firebase Crashlytics and Analytics handles, both looked up once in
 * the no-argument constructor through the Kotlin extension accessors on Firebase.INSTANCE.
 */
package com.valvorix.common.common_utils.logger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

public final class FirebaseLogger implements com.valvorix.common.common_utils.logger.Logger2 {
    @org.jetbrains.annotations.NotNull()
    private final FirebaseCrashlytics crashlytics;
    @org.jetbrains.annotations.NotNull()
    private final FirebaseAnalytics firebaseAnalytics;
    
    /**
     * Firebase must already be initialized for the app when this runs; otherwise the accessors
     * throw IllegalStateException.
     */
    public FirebaseLogger() {
        Firebase firebase = Firebase.INSTANCE;
        crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
        firebaseAnalytics = AnalyticsKt.getAnalytics(firebase);
    }
}
