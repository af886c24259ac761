/*
 * Connects the club feed's state reducers to the UI mappers they need. The posts screen mapper and
 * the posts reducer both receive a filter mapper. The header reducer gets a match teaser mapper
 * built from the resource manager and the date-time utility. No provides method carries a scope,
 * so Dagger calls it again for each request and consumers never share mapper instances.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsFilterUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTrackerImpl
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper
import com.valvorix.features.clubs.club_feed.presentation.main.state.MainFeedStateReducer
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsMapper
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsScreenMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenReducer
import dagger.Module
import dagger.Provides

@Module
internal class ClubFeedModule {

    /**
     * The news reducer and its mapper come only from this module, and the mapper takes no
     * arguments.
     */
    @Provides
    fun provideNewsState(newsUIMapper: ClubFeedNewsMapper): ClubFeedNewsStateReducer =
        ClubFeedNewsStateReducer(newsUIMapper = newsUIMapper)

    /**
     * The filter mapper type is passed twice, once directly and once inside the posts mapper. With
     * no scope, these are two separate instances.
     */
    @Provides
    fun providePostsState(
        postsUIMapper: PostsScreenMapper,
        postsFeedUIMapper: PostsFilterUIMapper,
    ): PostsScreenReducer = PostsScreenReducer(
        postsUIMapper = postsUIMapper,
        postsFeedUIMapper = postsFeedUIMapper,
    )

    @Provides
    fun provideMainState(mainFeedUIMapper: MainFeedUIMapper): MainFeedStateReducer =
        MainFeedStateReducer(mainFeedUIMapper = mainFeedUIMapper)

    @Provides
    fun provideMainMapper(
        adBookmakersWidgetUIMapper: AdBookmakersWidgetUIMapper,
    ): MainFeedUIMapper = MainFeedUIMapper(adsBookmakersWidgetUIMapper = adBookmakersWidgetUIMapper)

    /**
     * DateTimeUIUtils is referenced directly as an object rather than requested from the graph.
     */
    @Provides
    fun provideMatchShortTeaserUIMapper(
        resourceManager: ResourceManager,
    ): MatchShortTeaserUIMapper = MatchShortTeaserUIMapper(
        resourceManager = resourceManager,
        dateUtil = DateTimeUIUtils,
    )

    @Provides
    fun provideNewsMapper(): ClubFeedNewsMapper = ClubFeedNewsMapper()

    @Provides
    fun providePostsFeedUIMapper(
        resourceManager: ResourceManager,
    ): PostsFilterUIMapper = PostsFilterUIMapper(resourceManager = resourceManager)

    @Provides
    fun providePostsMapper(
        postsFeedUIMapper: PostsFilterUIMapper
    ): PostsScreenMapper = PostsScreenMapper(
        postsFeedUIMapper = postsFeedUIMapper,
    )

    /**
     * This provider has no inputs, so the main-feed mapper's ad dependency is satisfied entirely
     * inside this module.
     */
    @Provides
    fun provideAdsMapper(): AdBookmakersWidgetUIMapper = AdBookmakersWidgetUIMapper()

    @Provides
    fun provideHeaderState(
        matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
    ): ClubFeedHeaderStateReducer = ClubFeedHeaderStateReducer(
        matchShortTeaserUIMapper = matchShortTeaserUIMapper
    )

    /**
     * Requests for the interactor type receive the analytics tracker implementation, which wraps
     * the AnalyticsTracker supplied by the dependencies.
     */
    @Provides
    fun provideClubFeedInteractor(
        analytics: AnalyticsTracker
    ): ClubFeedInteractor = ClubFeedAnalyticsTrackerImpl(analytics)
}
