/*
 * Wires the feed feature's objects as plain factory functions. Network and settings sources go
 * into the two repositories, and the repositories and local sources go into the container and feed
 * interactors. The resource manager goes into both UI mappers, which in turn go into the screen
 * state reducer. Every function constructs a new instance, so any sharing between consumers
 * depends on how the graph scopes these providers. The container interactor and the feed
 * interactor both receive the saved-sports local source, so they share it whenever the graph hands
 * both the same instance.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.features.feed.feature_feed_post.presentation.mapper.PostsFeedUIMapper2
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.data.repository.PostsFeedRepositoryImpl
import com.valvorix.features.feed.feature_feed_post.data.repository.SportsRepositoryImpl
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.FeedAnalyticsImpl
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractorImpl
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractorImpl
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository
import com.valvorix.features.feed.feature_feed_post.domain.repository.SportsRepository
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerStateReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer

internal class PostsFeedModule {

    fun provideBestPostsUIMapper(resourceManager: ResourceManager): BestPostsUIMapper = BestPostsUIMapper(resourceManager)

    /**
     * Needs a SportsRepository, which provideSportsRepository below supplies; the dispatcher set
     * is passed through unchanged.
     */
    fun providePostsContainerInteractor(
        sportsRepository: SportsRepository,
        savedSportsLocalSource: SavedSportsLocalSource,
        dispatcherProvider: CoroutineDispatchers,
    ): PostsContainerInteractor = PostsContainerInteractorImpl(
        sportsRepository = sportsRepository,
        savedSportsLocalSource = savedSportsLocalSource,
        dispatcherProvider = dispatcherProvider,
    )

    /**
     * Takes no inputs and returns a PostsContainerStateReducer, despite the function's name.
     */
    fun provideContainerStateHolder(): PostsContainerStateReducer = PostsContainerStateReducer()

    fun provideFeedAnalytics(analytics: AnalyticsTracker): PostsFeedAnalytics = FeedAnalyticsImpl(analytics = analytics)

    /**
     * The ads repository is handed to the interactor under the parameter name adsManager.
     */
    fun providePostsFeedInteractor(
        postsFeedRepository: PostsFeedRepository,
        adsManager: AdsRepository,
        savedSportsLocalSource: SavedSportsLocalSource,
    ): PostsFeedInteractor =
        PostsFeedInteractorImpl(
            postsFeedRepository = postsFeedRepository,
            adsManager = adsManager,
            savedSportsLocalSource = savedSportsLocalSource,
        )

    /**
     * Parameter names differ from the constructor's: settingsLocalSource becomes
     * mainSettingsLocalSource and userDataLocalSource becomes userSettingsDataSource, so renaming
     * either side means updating both.
     */
    fun providePostsFeedRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
    ): PostsFeedRepository =
        PostsFeedRepositoryImpl(
            postsFeedNetworkSource = postsFeedNetworkSource,
            mainSettingsLocalSource = settingsLocalSource,
            userSettingsDataSource = userDataLocalSource,
        )

    fun providePostsFeedUIMapper(resourceManager: ResourceManager): PostsFeedUIMapper2 = PostsFeedUIMapper2(resourceManager = resourceManager)

    /**
     * Combines the two mappers, so it depends on provideBestPostsUIMapper and
     * providePostsFeedUIMapper both resolving with a ResourceManager.
     */
    fun providePostsScreenStateReducer(
        bestPostsUIMapper: BestPostsUIMapper,
        postsFeedUIMapper: PostsFeedUIMapper2,
    ): PostsScreenStateReducer =
        PostsScreenStateReducer(
            bestPostsUIMapper = bestPostsUIMapper,
            postsFeedUIMapper = postsFeedUIMapper,
        )

    /**
     * The same MainSettingsDataSource type also reaches the posts feed repository, so both
     * repositories read settings through that type.
     */
    fun provideSportsRepository(
        sportsNetworkSource: SportsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): SportsRepository =
        SportsRepositoryImpl(
            sportsNetworkSource = sportsNetworkSource,
            settingsLocalSource = settingsLocalSource,
        )
}
