/*
 * Stand-in for the CAS mediation SDK (com.cleveradssolutions:cas-sdk), which is not served: same
 * package and names, only the members the app calls. The manager it builds loads no ad.
 */
package com.cleversolutions.ads.android;

import android.app.Activity;

import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.AdsSettings;
import com.cleversolutions.ads.MediationManager;

public final class CAS {
    private static MediationManager manager;
    private static final AdsSettings settings = new AdsSettings() {
        private int interstitialInterval;
        private boolean mutedAdSounds;

        @Override
        public int getInterstitialInterval() {
            return interstitialInterval;
        }

        @Override
        public void setInterstitialInterval(int seconds) {
            interstitialInterval = seconds;
        }

        @Override
        public boolean getMutedAdSounds() {
            return mutedAdSounds;
        }

        @Override
        public void setMutedAdSounds(boolean muted) {
            mutedAdSounds = muted;
        }
    };

    private CAS() {
    }

    public static MediationManager getManager() {
        return manager;
    }

    public static AdsSettings getSettings() {
        return settings;
    }

    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public static final class ManagerBuilder {
        private String managerId = "";

        ManagerBuilder() {
        }

        public ManagerBuilder withManagerId(String managerId) {
            this.managerId = managerId;
            return this;
        }

        public ManagerBuilder withAdTypes(AdType... adTypes) {
            return this;
        }

        public ManagerBuilder withTestAdMode(boolean testMode) {
            return this;
        }

        /** Becomes CAS.manager; no ad is ever ready. */
        public MediationManager initialize(Activity activity) {
            String id = managerId;
            manager = new MediationManager() {
                @Override
                public String getManagerID() {
                    return id;
                }

                @Override
                public boolean isInterstitialReady() {
                    return false;
                }
            };
            return manager;
        }
    }
}
