package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.Factory;
import javax.inject.Provider;

/**
 * Builds a MainFeedStateReducer from MainFeedModule and three mapper providers. It implements
 * Factory, so it can be passed wherever a provider of the reducer is expected.
 */
public final class MainFeedStateReducerFactory implements Factory<MainFeedStateReducer> {
    private final MainFeedModule module;

    private final Provider<BestPostsUIMapper> bestPostsUIMapperProvider;

    private final Provider<MatchShortTeaserUIMapper> matchShortTeaserUIMapperProvider;

    private final Provider<AdBookmakersWidgetUIMapper> adsMapperProvider;

    /**
     * Only providers are stored, so no mapper is requested until get() runs.
     */
    public MainFeedStateReducerFactory(MainFeedModule mainFeedModule,
            Provider<BestPostsUIMapper> bestPostsUIMapperProvider,
            Provider<MatchShortTeaserUIMapper> matchShortTeaserUIMapperProvider,
            Provider<AdBookmakersWidgetUIMapper> adsMapperProvider) {
        this.module = mainFeedModule;
        this.bestPostsUIMapperProvider = bestPostsUIMapperProvider;
        this.matchShortTeaserUIMapperProvider = matchShortTeaserUIMapperProvider;
        this.adsMapperProvider = adsMapperProvider;
    }

    public static MainFeedStateReducerFactory create(MainFeedModule mainFeedModule,
            Provider<BestPostsUIMapper> bestPostsUIMapperProvider,
            Provider<MatchShortTeaserUIMapper> matchShortTeaserUIMapperProvider,
            Provider<AdBookmakersWidgetUIMapper> adsMapperProvider) {
        return new MainFeedStateReducerFactory(mainFeedModule, bestPostsUIMapperProvider,
                matchShortTeaserUIMapperProvider, adsMapperProvider);
    }

    /**
     * Static path for callers that already hold the three mappers. The argument order is best
     * posts, match teaser, ads, the same as in the module method. MainFeedModule decides which
     * instance is returned.
     */
    public static MainFeedStateReducer provideMainFeedStateReducer(MainFeedModule mainFeedModule,
            BestPostsUIMapper bestPostsUIMapper, MatchShortTeaserUIMapper matchShortTeaserUIMapper,
            AdBookmakersWidgetUIMapper adBookmakersWidgetUIMapper) {
        return (MainFeedStateReducer) dagger.internal.Preconditions.checkNotNullFromProvides(mainFeedModule
                .provideMainFeedStateReducer(bestPostsUIMapper, matchShortTeaserUIMapper, adBookmakersWidgetUIMapper));
    }

    /**
     * Every call asks all three providers again. Whether the mappers and the reducer are shared is
     * decided by those providers and the module, not by this class.
     */
    @Override // javax.inject.Provider
    public MainFeedStateReducer get() {
        return provideMainFeedStateReducer(this.module, this.bestPostsUIMapperProvider.get(),
                this.matchShortTeaserUIMapperProvider.get(), this.adsMapperProvider.get());
    }
}
