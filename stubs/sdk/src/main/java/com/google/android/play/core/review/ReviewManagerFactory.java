/*
 * Stand-in for the Google Play In-App Review API (com.google.android.play:review), which is not
 * served: same package and names, only the members the app calls. Like Play's own fake manager, the
 * flow completes at once and shows nothing.
 */
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
