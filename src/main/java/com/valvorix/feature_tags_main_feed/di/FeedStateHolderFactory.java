/*
 * Supplies a HeaderBannerInjector from MainFeedModule.provideKeyStatisticMapperState. That module
 * method takes no arguments, so the module is this factory's only state and no providers are
 * needed.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.state.HeaderBannerInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedStateHolderFactory implements Factory {
    private final MainFeedModule module;

    public FeedStateHolderFactory(MainFeedModule module) {
        this.module = module;
    }

    public static FeedStateHolderFactory create(MainFeedModule module) {
        return new FeedStateHolderFactory(module);
    }

    public static HeaderBannerInjector proxyProvideFeedStateHolder(MainFeedModule instance) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideKeyStatisticMapperState());
    }

    public HeaderBannerInjector provideFeedStateHolder() {
        // The module is asked again on every call; nothing is stored between calls.
        return proxyProvideFeedStateHolder(module);
    }

    @Override
    public Object get() {
        return provideFeedStateHolder();
    }
}
