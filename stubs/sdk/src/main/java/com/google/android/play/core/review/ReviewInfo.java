/*
 * Stand-in for the Google Play In-App Review API (com.google.android.play:review), which is not
 * served: same package and names, only the members the app calls. Like Play's own fake manager, the
 * flow completes at once and shows nothing.
 */
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
