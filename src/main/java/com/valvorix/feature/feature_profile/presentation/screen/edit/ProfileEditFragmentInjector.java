package com.valvorix.feature.feature_profile.presentation.screen.edit;

import dagger.a;

/**
 * Each method only assigns one field of the fragment and returns. There is no null check, so a
 * null value is stored as given.
 */
public abstract class ProfileEditFragmentInjector {

    public static void injectViewModelFactory(ProfileEditFragment profileEditFragment, a value) {
        profileEditFragment.screensCounter = value;
    }

    public static void injectImageLoader(ProfileEditFragment profileEditFragment, a value) {
        profileEditFragment.filePathUtilProvider = value;
    }

    public static void injectRouter(ProfileEditFragment profileEditFragment, a value) {
        profileEditFragment.factoryCreator = value;
    }

    public static void injectAnalytics(ProfileEditFragment profileEditFragment, a value) {
        profileEditFragment.dispatcherProvider = value;
    }

}
