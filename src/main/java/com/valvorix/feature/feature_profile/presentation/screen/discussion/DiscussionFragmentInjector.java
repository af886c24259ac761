/*
 * Static setters that write values straight into DiscussionFragment's fields, which must be
 * reachable from this package; no instance can be made.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion;

/**
 * Members injector of {@link DiscussionFragment}: writes the fragment's injected fields.
 */
public final class DiscussionFragmentInjector {

    private DiscussionFragmentInjector() {
    }

    public static void injectNavigationApi(DiscussionFragment instance, com.valvorix.core.core_navigation_api.AppNavigator value) {
        instance.navigationApi = value;
    }

    @SuppressWarnings("unchecked")
    public static void injectAdsDelegatesProvider(DiscussionFragment instance, dagger.Lazy value) {
        instance.adsDelegatesProvider = value;
    }

    /**
     * Writes the fragment's viewModelFactory field as a raw dagger.Lazy, whose value is computed
     * on first get and then reused.
     */
    @SuppressWarnings("unchecked")
    public static void injectViewModelProvider(DiscussionFragment instance, dagger.Lazy value) {
        instance.viewModelFactory = value;
    }
}
