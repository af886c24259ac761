/*
 * Sets the injected members of a MainFeedSportsFragment by writing straight to its fields, with
 * one static method per field. Three of the four values are dagger.Lazy, so their instances are
 * built only when the fragment first calls get() on them.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen;

import com.valvorix.features.feature_rate_us.domain.InAppRateUsController;
import dagger.Lazy;

public abstract class MainFeedSportsFragment_MembersInjector {

    public static void injectViewModelFactory(MainFeedSportsFragment mainFeedSportsFragment,
            Lazy viewModelFactory) {
        mainFeedSportsFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectRateUsInteractor(MainFeedSportsFragment mainFeedSportsFragment,
            InAppRateUsController inAppRateUsController) {
        mainFeedSportsFragment.inAppRateUsUIController = inAppRateUsController;
    }

    public static void injectAdsProvider(MainFeedSportsFragment mainFeedSportsFragment,
            Lazy adsDelegatesProvider) {
        mainFeedSportsFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    /**
     * Writes the given Lazy into screensCounter. Because the fields are assigned directly, they
     * must be visible from this package.
     */
    public static void injectCommentsProvider(MainFeedSportsFragment mainFeedSportsFragment,
            Lazy screensCounter) {
        mainFeedSportsFragment.screensCounter = screensCounter;
    }
}
