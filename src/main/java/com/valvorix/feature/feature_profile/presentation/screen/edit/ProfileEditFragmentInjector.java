/*
 * Static setters that store dagger Lazy handles straight into ProfileEditFragment fields; none of
 * them calls get, so no wrapped value is obtained at injection time.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit;

import dagger.Lazy;

public abstract class ProfileEditFragmentInjector {

    /**
     * Method names and target fields differ: this method writes screensCounter, injectImageLoader
     * writes filePathUtil, injectRouter writes factoryCreator and injectAnalytics writes
     * dispatcherProvider.
     */
    public static void injectViewModelFactory(ProfileEditFragment profileEditFragment, Lazy value) {
        profileEditFragment.screensCounter = value;
    }

    public static void injectImageLoader(ProfileEditFragment profileEditFragment, Lazy value) {
        profileEditFragment.filePathUtil = value;
    }

    public static void injectRouter(ProfileEditFragment profileEditFragment, Lazy value) {
        profileEditFragment.factoryCreator = value;
    }

    public static void injectAnalytics(ProfileEditFragment profileEditFragment, Lazy value) {
        profileEditFragment.dispatcherProvider = value;
    }

}
