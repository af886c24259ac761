/*
 * Static helpers that assign ProfilePostsFragment's injected fields directly, so those fields must
 * be visible from this class.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts;

/**
 * Members injector of {@link ProfilePostsFragment}: writes the fragment's injected fields.
 */
public final class ProfilePostsInjector {

    private ProfilePostsInjector() {
    }

    public static void injectNavigationApi(ProfilePostsFragment instance, com.valvorix.core.core_navigation_api.AppNavigator value) {
        instance.navigationApi = value;
    }

    /**
     * The Lazy goes into adsDelegatesProvider unresolved, so its value is built only when the
     * fragment calls get on it.
     */
    @SuppressWarnings("unchecked")
    public static void injectAdsPresenter(ProfilePostsFragment instance, dagger.Lazy value) {
        instance.adsDelegatesProvider = value;
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(ProfilePostsFragment instance, dagger.Lazy value) {
        instance.viewModelFactory = value;
    }
}
