/*
 * Dagger bindings for the news feed feature: they build its mapper, analytics, interactors,
 * repository, state reducer and update indicator, each as a plain constructor call. Inputs such as
 * ResourceManager, AnalyticsTracker, ResultHandler and the network, settings, saved-sports and ads
 * sources are not provided here and come from outside this module. No binding is scoped, so Dagger
 * calls a provider again for every injection site, and the two interactors each receive a separate
 * NewsFeedRepository instance.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.features.feed.feature_feed_news.data.repository.NewsFeedRepositoryImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.FeedNewsAnalyticsInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.GetFirstNewsPageIdsInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedInteractorImpl
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicator
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorView
import dagger.Module
import dagger.Provides

@Module
internal class FeatureFeedNewsModule {

    /**
     * Builds a new mapper from ResourceManager for each request; provideNewsStateReducer is its
     * consumer here.
     */
    @Provides
    fun provideBestPostsUIMapper(
        resourceManager: ResourceManager,
    ): BestPostsUIMapper = BestPostsUIMapper(resourceManager)

    /**
     * Binds the NewsFeedAnalytics interface to FeedNewsAnalyticsInteractorImpl over the supplied
     * AnalyticsTracker.
     */
    @Provides
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): NewsFeedAnalytics = FeedNewsAnalyticsInteractorImpl(analytics = analytics)

    /**
     * Depends on the NewsFeedRepository binding below; Dagger resolves the graph itself, so
     * declaration order in this class does not matter.
     */
    @Provides
    fun provideGetFirstNewsPageIdsInteractor(
        newsFeedRepository: NewsFeedRepository,
        resultHandler: ResultHandler,
    ): GetFirstNewsPageIdsInteractor = GetFirstNewsPageIdsInteractorImpl(
        newsFeedRepository = newsFeedRepository,
        resultHandler = resultHandler,
    )

    /**
     * The AdsRepository argument is passed as the implementation's adsManager parameter.
     */
    @Provides
    fun provideNewsFeedInteractor(
        newsFeedRepository: NewsFeedRepository,
        savedSportsLocalSource: SavedSportsLocalSource,
        adsManager: AdsRepository,
    ): NewsFeedInteractor = NewsFeedInteractorImpl(
        newsFeedRepository = newsFeedRepository,
        savedSportsLocalSource = savedSportsLocalSource,
        adsManager = adsManager,
    )

    /**
     * This is the only place that picks NewsFeedRepositoryImpl, so changing the implementation
     * here changes it for both interactors.
     */
    @Provides
    fun provideNewsFeedRepository(
        newsFeedNetworkSource: NewsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): NewsFeedRepository = NewsFeedRepositoryImpl(
        newsFeedNetworkSource = newsFeedNetworkSource,
        settingsLocalSource = settingsLocalSource,
    )

    /**
     * The reducer receives the mapper built by provideBestPostsUIMapper.
     */
    @Provides
    fun provideNewsStateReducer(
        bestPostsUIMapper: BestPostsUIMapper,
    ): NewsStateReducer = NewsStateReducer(bestPostsUIMapper)

    /**
     * Binds the UpdateIndicator interface to UpdateIndicatorView, which is also built from
     * ResourceManager.
     */
    @Provides
    fun provideUpdateIndicator(
        resourceManager: ResourceManager,
    ): UpdateIndicator = UpdateIndicatorView(resourceManager)
}
