/*
 * Stand-in for the CAS mediation SDK (com.cleveradssolutions:cas-sdk), which is not served: same
 * package and names, only the members the app calls. The manager it builds loads no ad.
 */
package com.cleversolutions.ads;

public interface MediationManager {
    String getManagerID();

    boolean isInterstitialReady();

    void loadInterstitial();

    void showInterstitial(android.app.Activity activity, AdCallback callback);
}
