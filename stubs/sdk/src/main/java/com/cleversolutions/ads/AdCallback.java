/*
 * Stand-in for the CAS mediation SDK (com.cleveradssolutions:cas-sdk), which is not served: same
 * package and names, only the members the app calls. The manager it builds loads no ad.
 */
package com.cleversolutions.ads;

/** Events of a shown full-screen ad. */
public interface AdCallback {
    default void onShowFailed(String message) {
    }

    default void onClosed() {
    }
}
