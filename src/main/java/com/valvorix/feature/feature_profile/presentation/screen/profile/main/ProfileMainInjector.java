/*
 * Static helpers that assign ProfileMainFragment's injected fields directly from another class, so
 * those fields cannot be private.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main;

/**
 * Members injector of {@link ProfileMainFragment}: writes the fragment's injected fields.
 */
public final class ProfileMainInjector {

    private ProfileMainInjector() {
    }


    public static void injectProfileMainUIController(ProfileMainFragment instance, com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainUIController value) {
        instance.profileMainUIController = value;
    }

    /**
     * The Lazy is stored as is, so the view-model factory is resolved only when the fragment first
     * calls get on it.
     */
    @SuppressWarnings("unchecked")
    public static void injectViewModel(ProfileMainFragment instance, dagger.Lazy value) {
        instance.viewModelFactory = value;
    }
}
