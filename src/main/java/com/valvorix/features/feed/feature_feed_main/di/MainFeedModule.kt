/*
 * Supplies the feed screen's repository, interactor, analytics tracker, state reducer and UI
 * mappers to the MainFeedComponent graph. Network sources, settings sources, saved sports, ads,
 * analytics and ResourceManager are not provided here, so the graph resolves them through
 * FeedMainDependencies; the module puts concrete implementations behind the interfaces the feature
 * uses. Dagger builds the three mappers first and feeds them into the reducer. No provider carries
 * a scope annotation, so each injection builds fresh instances.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import com.valvorix.features.feed.feature_feed_main.data.repository.MainFeedSportsRepositoryImpl
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsTracker
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.MainFeedAnalyticsImpl
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedInteractor
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedSportsInteractorImpl
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository
import dagger.Module
import dagger.Provides

@Module
internal class MainFeedModule {

    /**
     * Exposes MainFeedSportsRepositoryImpl as MainFeedRepository, combining both network sources
     * with main and user settings. Arguments are passed by name, so their order here can differ
     * from the constructor's without effect.
     */
    @Provides
    fun provideMainFeedRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        mainFeedNetworkSource: MainFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
    ): MainFeedRepository =
        MainFeedSportsRepositoryImpl(
            mainFeedNetworkSource = mainFeedNetworkSource,
            postsFeedNetworkSource = postsFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
        )

    /**
     * The interactor gets the repository built by provideMainFeedRepository, plus saved sports and
     * ads, all resolved by Dagger.
     */
    @Provides
    fun provideMainFeedSportsInteractor(
        mainFeedRepository: MainFeedRepository,
        savedSportsLocalSource: SavedSportsLocalSource,
        adsManager: AdsRepository,
    ): MainFeedInteractor =
        MainFeedSportsInteractorImpl(
            mainFeedRepository = mainFeedRepository,
            savedSportsLocalSource = savedSportsLocalSource,
            adsManager = adsManager,
        )

    /**
     * Binds the analytics wrapper to FeedAnalyticsTracker, so callers use feed-specific methods
     * instead of the raw AnalyticsTracker.
     */
    @Provides
    fun provideMainFeedAnalytics(
        analytics: AnalyticsTracker,
    ): FeedAnalyticsTracker =
        MainFeedAnalyticsImpl(
            analytics = analytics,
        )

    /**
     * Builds the reducer from the three mappers provided below; if any of them had no binding,
     * Dagger would fail at compile time.
     */
    @Provides
    fun provideMainFeedStateReducer(
        bestPostsUIMapper: BestPostsUIMapper,
        matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
        adBookmakersWidgetUIMapper: AdBookmakersWidgetUIMapper,
    ): MainFeedStateReducer =
        MainFeedStateReducer(
            bestPostsUIMapper = bestPostsUIMapper,
            matchShortTeaserUIMapper = matchShortTeaserUIMapper,
            adBookmakersWidgetUIMapper = adBookmakersWidgetUIMapper
        )

    /**
     * DateTimeUIUtils is passed as an object reference, not an injected binding, so only
     * ResourceManager comes from the graph.
     */
    @Provides
    fun provideMatchShortTeaserUIMapper(
        resourceManager: ResourceManager,

        ): MatchShortTeaserUIMapper =
        MatchShortTeaserUIMapper(
            resourceManager = resourceManager,
            dateUtil = DateTimeUIUtils,
        )

    @Provides
    fun provideBestPostsUIMapper(
        resourceManager: ResourceManager,

        ): BestPostsUIMapper =
        BestPostsUIMapper(resourceManager = resourceManager)

    /**
     * Needs no dependencies, so each request gets a new mapper.
     */
    @Provides
    fun provideAdsMapper(): AdBookmakersWidgetUIMapper = AdBookmakersWidgetUIMapper()
}
