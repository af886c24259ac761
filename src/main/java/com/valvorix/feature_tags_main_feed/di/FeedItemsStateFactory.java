/*
 * Supplies a KeyStatisticInjector by taking a PlayerStatsUIMapper from its provider and passing it
 * to MainFeedModule.provideKeyStatisticInjector. The path runs from get() through
 * provideFeedItemsState to the static proxy, which makes the module call.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsUIMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.KeyStatisticInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedItemsStateFactory implements Factory {
    private final MainFeedModule module;
    /**
     * Must yield a PlayerStatsUIMapper, the type ResourceMapperFactory produces; any other type
     * fails the cast in provideFeedItemsState.
     */
    private final Provider mapperProvider;

    public FeedItemsStateFactory(MainFeedModule module, Provider mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static FeedItemsStateFactory create(MainFeedModule module,
                                                 Provider mapperProvider) {
        return new FeedItemsStateFactory(module, mapperProvider);
    }

    public static KeyStatisticInjector proxyProvideFeedItemsState(
            MainFeedModule instance, PlayerStatsUIMapper mapper) {
        // A null return from the module becomes a NullPointerException here instead of a null
        // injector.
        return Preconditions.checkNotNullFromProvides(instance.provideKeyStatisticInjector(mapper));
    }

    public KeyStatisticInjector provideFeedItemsState() {
        // The mapper is requested from the provider on each call; whether calls share one instance
        // is up to that provider.
        return proxyProvideFeedItemsState(module, (PlayerStatsUIMapper) mapperProvider.get());
    }

    @Override
    public Object get() {
        return provideFeedItemsState();
    }
}
