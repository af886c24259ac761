/*
 * Dagger module that supplies the blog feature's repository, state reducer, posts interactor and
 * analytics interactor. Each one is scoped with FeatureBlogScope, so one instance is shared for
 * the life of the scoped component. The interactor is built on the repository provided here, plus
 * settings, user-data and ads sources that come from outside this module. The repository wraps the
 * blog and posts-feed network sources.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.BlogsNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_blog.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalyticsImpl
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogInteractorImpl
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor
import com.valvorix.features.feature_blog.domain.repository.BlogRepository
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer
import com.valvorix.features.feature_blog.repository.BlogRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class BlogModule {
    @Provides
    @FeatureBlogScope
    fun provideBlogRepository(
        networkSource: BlogsNetworkSource,
        postsFeedNetworkSource: PostsFeedNetworkSource,
    ): BlogRepository = BlogRepositoryImpl(
        networkSource = networkSource,
        postsNetworkSource = postsFeedNetworkSource,
    )

    /**
     * The reducer takes no arguments, and scoping keeps a single instance per component.
     */
    @Provides
    @FeatureBlogScope
    fun provideBlogState(): BlogStateReducer = BlogStateReducer()

    /**
     * The interactor keeps its paging counters in fields, so the scope means every consumer in one
     * component shares the same paging position.
     */
    @Provides
    @FeatureBlogScope
    fun provideBlogInteractor(
        blogRepository: BlogRepository,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        adsManager: AdsRepository
    ): BlogsInteractor = BlogInteractorImpl(
        repository = blogRepository,
        settingsLocalSource = settingsLocalSource,
        userDataLocalSource = userDataLocalSource,
        adsManager = adsManager
    )

    /**
     * Analytics calls are handed straight to the AnalyticsTracker, and no state is kept here.
     */
    @Provides
    @FeatureBlogScope
    fun provideBlogAnalytics(
        analytics: AnalyticsTracker
    ): AnalyticsInteractor = BlogAnalyticsImpl(
        analytics = analytics
    )
}
