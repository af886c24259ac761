/*
 * Supplies a RankStatsMapper by passing a ResourceManager from its provider to
 * MainFeedModule.provideRankingStatsUIMapper. The result is the type RankStatsStateFactory
 * consumes.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsMapperFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a ResourceManager; the cast happens when provideRankStatsMapper runs, not at
     * construction.
     */
    private final Provider resourceManagerProvider;

    public RankStatsMapperFactory(MainFeedModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static RankStatsMapperFactory create(MainFeedModule module,
                                                  Provider resourceManagerProvider) {
        return new RankStatsMapperFactory(module, resourceManagerProvider);
    }

    public static RankStatsMapper proxyProvideRankStatsMapper(
            MainFeedModule instance, ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRankingStatsUIMapper(resourceManager));
    }

    public RankStatsMapper provideRankStatsMapper() {
        // Each call queries the provider and the module again; no mapper is stored.
        return proxyProvideRankStatsMapper(module, (ResourceManager) resourceManagerProvider.get());
    }

    @Override
    public Object get() {
        return provideRankStatsMapper();
    }
}
