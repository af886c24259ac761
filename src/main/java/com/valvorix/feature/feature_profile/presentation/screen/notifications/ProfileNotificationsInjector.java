/*
 * Static setters that a Dagger component calls to fill a ProfileNotificationsFragment's two
 * dagger.Lazy fields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications;

/**
 * Members injector of {@link ProfileNotificationsFragment}: writes the fragment's injected fields.
 */
public final class ProfileNotificationsInjector {

    private ProfileNotificationsInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectAdsPresenter(ProfileNotificationsFragment instance, dagger.Lazy value) {
        // The Lazy goes into adsDelegatesProvider, and nothing behind it is built until get is
        // first called.
        instance.adsDelegatesProvider = value;
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(ProfileNotificationsFragment instance, dagger.Lazy value) {
        // The view model factory is deferred in the same way, until the fragment first calls get.
        instance.viewModelFactory = value;
    }
}
