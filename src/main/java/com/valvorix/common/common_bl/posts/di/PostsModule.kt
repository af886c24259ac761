/*
 * Tells Dagger how to build the posts interactors and their repository: each interactor wraps a
 * PostsRepository, which this module assembles from the feed network source, two settings sources
 * and a result handler.
 */
package com.valvorix.common.common_bl.posts.di

import com.valvorix.common.common_bl.posts.data.PostsRepositoryImpl
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.posts.domain.PostsInteractorImpl
import com.valvorix.common.common_bl.posts.domain.PostsRefreshInteractorImpl
import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class PostsModule {

    /**
     * This provider has no scope annotation, so each injection gets a new interactor; the
     * popular-posts interface is backed by PostsInteractorImpl.
     */
    @Provides
    fun providePostsInteractor(
        repository: PostsRepository
    ): GetTagPopularPostsInteractor {
        return PostsInteractorImpl(repository)
    }

    /**
     * The plain tag-posts interface is bound to the refresh implementation, not to
     * PostsInteractorImpl.
     */
    @Provides
    fun provideRefreshInteractor(repository: PostsRepository): GetTagPostsInteractor {
        return PostsRefreshInteractorImpl(repository)
    }

    /**
     * Also unscoped, so each interactor built through this module receives its own repository
     * instance.
     */
    @Provides
    fun providePostsRepository(
        postsFeedNetworkSource: PostsFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        resultHandler: ResultHandler
    ): PostsRepository {
        return PostsRepositoryImpl(
            postsFeedNetworkSource,
            settingsLocalSource,
            userDataLocalSource,
            resultHandler
        )
    }
}
