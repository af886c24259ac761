/*
 * Factory methods that wire the best-posts data layer. The interactor method takes a
 * BestPostsRepository, so the result of provideBestPostsRepository can be passed straight into it.
 * Each call makes a new instance, and nothing is cached here.
 */
package com.valvorix.common.common_bl.best_posts.di

import com.valvorix.common.common_bl.best_posts.data.BestPostsRepositoryImpl
import com.valvorix.common.common_bl.best_posts.data.GetBestPostsInteractorImpl
import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.BestPostsNetworkSource

internal class BestPostsModule {

    fun provideBestPostsRepository(
        resultHandler: ResultHandler,
        bestPostsNetworkSource: BestPostsNetworkSource
    ): BestPostsRepository {
        return BestPostsRepositoryImpl(resultHandler, bestPostsNetworkSource)
    }

    fun provideGetBestPostsInteractor(
        appTypeHolder: AppTypeHolder,
        repository: BestPostsRepository
    ): GetBestPostsInteractor {
        // The arguments are reordered because the constructor takes the repository first, while
        // this method's parameters list the app type holder first.
        return GetBestPostsInteractorImpl(repository, appTypeHolder)
    }
}
