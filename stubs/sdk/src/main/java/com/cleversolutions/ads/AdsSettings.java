/*
 * Stand-in for the CAS mediation SDK (com.cleveradssolutions:cas-sdk), which is not served: same
 * package and names, only the members the app calls. The manager it builds loads no ad.
 */
package com.cleversolutions.ads;

public interface AdsSettings {
    int getInterstitialInterval();

    void setInterstitialInterval(int seconds);

    boolean getMutedAdSounds();

    void setMutedAdSounds(boolean muted);
}
