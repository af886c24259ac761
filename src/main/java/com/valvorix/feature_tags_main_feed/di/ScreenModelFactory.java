/*
 * Assembles a TagsMainFeedStateUpdater by resolving eleven providers and passing their values, in
 * a fixed order, to MainFeedModule.provideMainFeedState. Six of the inputs are types produced by
 * other factories in this package: KeyStatisticInjector, RankStatsState,
 * PlayersRecommendationsInjector, WidgetState, PersonMatchStatsBottomSheetMapper and
 * HeaderBannerInjector. The other five are taken from their providers as they are. get() runs
 * provideScreenModel, which resolves every provider and calls the static proxy. The proxy makes
 * the module call and rejects a null result. Several provider fields are named differently from
 * the type they are cast to, so wiring must follow the casts, not the names.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsBottomSheetMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.HeaderBannerInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.KeyStatisticInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.MatchesWidgetState;
import com.valvorix.feature_tags_main_feed.presentation.state.PlayersRecommendationsInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.RankStatsState;
import com.valvorix.feature_tags_main_feed.presentation.state.TagWidgetState;
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater;
import com.valvorix.feature_tags_main_feed.presentation.state.TeamRankInTournamentWidgetInjector;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersByTournamentWidgetReducer;
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetReducer;
import com.valvorix.feature_tags_main_feed.presentation.state.WidgetState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenModelFactory implements Factory {
    private final MainFeedModule module;

    /**
     * Must yield a KeyStatisticInjector, the first argument to provideMainFeedState.
     */
    private final Provider itemsStateProvider;

    /**
     * Must yield a RankStatsState.
     */
    private final Provider rankStatsStateProvider;

    /**
     * Cast to TransfersWidgetReducer, not to a header type; a provider chosen by this field's name
     * would fail with ClassCastException on the first get().
     */
    private final Provider headerStateProvider;

    /**
     * Must yield a MatchesWidgetState.
     */
    private final Provider matchesWidgetStateProvider;

    /**
     * Must yield a PlayersRecommendationsInjector.
     */
    private final Provider playersInjectorProvider;

    /**
     * Cast to TagWidgetState.
     */
    private final Provider teamRankStateProvider;

    /**
     * Must yield a TeamRankInTournamentWidgetInjector.
     */
    private final
    Provider teamRankInjectorProvider;

    /**
     * Must yield a WidgetState, the type WidgetStateFactory produces.
     */
    private final Provider widgetStateProvider;

    /**
     * Must yield a PersonMatchStatsBottomSheetMapper.
     */
    private final Provider matchUIMapperProvider;

    /**
     * Cast to HeaderBannerInjector, the type FeedStateHolderFactory produces.
     */
    private final Provider feedStateProvider;

    /**
     * Cast to TransfersByTournamentWidgetReducer, the last argument passed to the module.
     */
    private final
    Provider errorStateProvider;

    /**
     * Only stores the providers; none is resolved here, so construction succeeds even if a
     * dependency cannot be built yet.
     */
    public ScreenModelFactory(MainFeedModule module,
            Provider itemsStateProvider, Provider rankStatsStateProvider,
            Provider headerStateProvider, Provider matchesWidgetStateProvider,
            Provider playersInjectorProvider, Provider teamRankStateProvider,
            Provider teamRankInjectorProvider, Provider widgetStateProvider,
            Provider matchUIMapperProvider, Provider feedStateProvider,
            Provider errorStateProvider) {
        this.module = module;
        this.itemsStateProvider = itemsStateProvider;
        this.rankStatsStateProvider = rankStatsStateProvider;
        this.headerStateProvider = headerStateProvider;
        this.matchesWidgetStateProvider = matchesWidgetStateProvider;
        this.playersInjectorProvider = playersInjectorProvider;
        this.teamRankStateProvider = teamRankStateProvider;
        this.teamRankInjectorProvider = teamRankInjectorProvider;
        this.widgetStateProvider = widgetStateProvider;
        this.matchUIMapperProvider = matchUIMapperProvider;
        this.feedStateProvider = feedStateProvider;
        this.errorStateProvider = errorStateProvider;
    }

    /**
     * Providers are positional and raw, so swapping two of them still compiles and only fails at
     * the cast in provideScreenModel; keep the order the same as the constructor and the module
     * method.
     */
    public static ScreenModelFactory create(MainFeedModule module,
                                                  Provider itemsStateProvider,
                                                  Provider rankStatsStateProvider,
                                                  Provider headerStateProvider,
                                                  Provider matchesWidgetStateProvider,
                                                  Provider playersInjectorProvider,
                                                  Provider teamRankStateProvider,
                                                  Provider teamRankInjectorProvider,
                                                  Provider widgetStateProvider,
                                                  Provider matchUIMapperProvider,
                                                  Provider feedStateProvider,
                                                  Provider errorStateProvider) {
        return new ScreenModelFactory(module, itemsStateProvider, rankStatsStateProvider, headerStateProvider, matchesWidgetStateProvider, playersInjectorProvider, teamRankStateProvider, teamRankInjectorProvider, widgetStateProvider, matchUIMapperProvider, feedStateProvider, errorStateProvider);
    }

    public static TagsMainFeedStateUpdater proxyProvideScreenModel(
            MainFeedModule instance, KeyStatisticInjector itemsState,
            RankStatsState rankStatsState, TransfersWidgetReducer headerState,
            MatchesWidgetState matchesWidgetState,
            PlayersRecommendationsInjector playersInjector, TagWidgetState teamRankState,
            TeamRankInTournamentWidgetInjector teamRankInjector,
            WidgetState widgetState, PersonMatchStatsBottomSheetMapper matchUIMapper,
            HeaderBannerInjector feedState, TransfersByTournamentWidgetReducer errorState) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMainFeedState(itemsState, rankStatsState, headerState, matchesWidgetState, playersInjector, teamRankState, teamRankInjector, widgetState, matchUIMapper, feedState, errorState));
    }

    public TagsMainFeedStateUpdater provideScreenModel() {
        // The eleven get() calls run left to right in the listed order; if any of them throws,
        // assembly stops before the module is called.
        return proxyProvideScreenModel(module, (KeyStatisticInjector) itemsStateProvider.get(), (RankStatsState) rankStatsStateProvider.get(), (TransfersWidgetReducer) headerStateProvider.get(), (MatchesWidgetState) matchesWidgetStateProvider.get(), (PlayersRecommendationsInjector) playersInjectorProvider.get(), (TagWidgetState) teamRankStateProvider.get(), (TeamRankInTournamentWidgetInjector) teamRankInjectorProvider.get(), (WidgetState) widgetStateProvider.get(), (PersonMatchStatsBottomSheetMapper) matchUIMapperProvider.get(), (HeaderBannerInjector) feedStateProvider.get(), (TransfersByTournamentWidgetReducer) errorStateProvider.get());
    }

    @Override
    public Object get() {
        return provideScreenModel();
    }
}
