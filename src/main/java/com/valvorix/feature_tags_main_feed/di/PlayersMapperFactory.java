/*
 * Supplies a PlayerRecommendationsMapper by passing a ResourceManager from its provider to
 * MainFeedModule.providePlayersRecommendationsUIMapper. get() forwards through
 * providePlayersMapper to the static proxy.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayersMapperFactory implements Factory {
    private final MainFeedModule module;
    /**
     * Must yield a ResourceManager, cast when providePlayersMapper runs.
     */
    private final Provider resourceManagerProvider;

    public PlayersMapperFactory(MainFeedModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static PlayersMapperFactory create(MainFeedModule module,
            Provider resourceManagerProvider) {
        return new PlayersMapperFactory(module, resourceManagerProvider);
    }

    public static PlayerRecommendationsMapper proxyProvidePlayersMapper(
            MainFeedModule instance, ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePlayersRecommendationsUIMapper(resourceManager));
    }

    public PlayerRecommendationsMapper providePlayersMapper() {
        // The ResourceManager is fetched per call, and nothing is cached here, so each get()
        // builds a fresh result through the module.
        return proxyProvidePlayersMapper(module, (ResourceManager) resourceManagerProvider.get());
    }

    @Override
    public Object get() {
        return providePlayersMapper();
    }
}
