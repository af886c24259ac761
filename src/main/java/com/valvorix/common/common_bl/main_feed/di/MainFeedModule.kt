/*
 * Dagger module for the main feed domain types. When MainFeedInteractor is requested, Dagger first
 * builds a MainFeedRepository through provideMainFeedRepository from the network source, both
 * settings data sources and the result handler, then wraps it. Neither provider has a scope
 * annotation here.
 */
package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_bl.main_feed.data.MainFeedRepositoryImpl
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository
import com.valvorix.common.common_bl.main_feed.domain.impl.MainFeedInteractorImpl2
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class MainFeedModule {

    // Interactor
    @Provides
    fun provideMainFeedInteractor(
        newsRepository: MainFeedRepository,
    ): MainFeedInteractor {
        // The wrapper adds no logic; every loadFeed call is forwarded to this repository.
        return MainFeedInteractorImpl2(newsRepository)
    }

    // Repository
    @Provides
    fun provideMainFeedRepository(
        mainFeedNetworkSource: MainFeedNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        resultHandler: ResultHandler,
    ): MainFeedRepository {
        // Named arguments bind each source by parameter name, so reordering the constructor's
        // parameters does not break this call.
        return MainFeedRepositoryImpl(
            mainFeedNetworkSource = mainFeedNetworkSource,
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            resultHandler = resultHandler
        )
    }
}
