/*
 * Static setters that a Dagger component calls to fill a ProfileContainerFragment's two
 * dagger.Lazy fields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container;

/**
 * Members injector of {@link ProfileContainerFragment}: writes the fragment's injected fields.
 */
public final class ProfileContainerInjector {

    /**
     * The class holds only static methods, so it is never instantiated.
     */
    private ProfileContainerInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectContainerViewModel(ProfileContainerFragment instance, dagger.Lazy value) {
        // The view model factory is stored as a Lazy and built on the fragment's first get call.
        instance.viewModelFactory = value;
    }

    @SuppressWarnings("unchecked")
    public static void injectGoogleAuth(ProfileContainerFragment instance, dagger.Lazy value) {
        // The Google auth services are deferred in the same way, until their first get.
        instance.googleAuthServices = value;
    }
}
