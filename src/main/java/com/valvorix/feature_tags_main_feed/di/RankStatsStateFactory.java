/*
 * Supplies a RankStatsState by passing a RankStatsMapper from its provider to
 * MainFeedModule.provideRankingStatsState. The result is one of the inputs that ScreenModelFactory
 * casts for.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.RankStatsState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsStateFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a RankStatsMapper, the type RankStatsMapperFactory produces; any other type
     * throws ClassCastException on use.
     */
    private final Provider rankStatsMapperProvider;

    public RankStatsStateFactory(MainFeedModule module, Provider rankStatsMapperProvider) {
        this.module = module;
        this.rankStatsMapperProvider = rankStatsMapperProvider;
    }

    public static RankStatsStateFactory create(MainFeedModule module, Provider rankStatsMapperProvider) {
        return new RankStatsStateFactory(module, rankStatsMapperProvider);
    }

    public static RankStatsState proxyProvideRankStatsState(MainFeedModule instance,
            RankStatsMapper rankStatsMapper) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRankingStatsState(rankStatsMapper));
    }

    public RankStatsState provideRankStatsState() {
        // The mapper is requested from the provider on every call.
        return proxyProvideRankStatsState(module, (RankStatsMapper) rankStatsMapperProvider.get());
    }

    @Override
    public Object get() {
        return provideRankStatsState();
    }
}
