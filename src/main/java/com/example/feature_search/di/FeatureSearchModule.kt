/*
 * Tells Dagger how to build the search feature's objects from outside ones: the network sources,
 * settings, result handler, analytics tracker and resource manager. Both data interactors take the
 * SearchRepository from provideSearchRepository, and the screen state updater takes the mapper
 * from provideSearchUiMapper. No provider is scoped, so Dagger calls the method again for each
 * request instead of reusing an instance.
 */
package com.example.feature_search.di

import com.example.feature_search.data.repository.SearchRepositoryImpl
import com.example.feature_search.domain.interactor.AnalyticsInteractorImpl
import com.example.feature_search.domain.interactor.RecommendationsInteractorImpl
import com.example.feature_search.domain.interactor.SearchInteractorImpl
import com.example.feature_search.domain.repository.SearchRepository
import com.example.feature_search.presentation.screen.mapper.SearchUIMapper
import com.example.feature_search.presentation.screen.state.SearchScreenStateUpdater
import com.example.feature_search_api.interactor.analytics.AnalyticsInteractor
import com.example.feature_search_api.interactor.search.RecommendationsInteractor
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class FeatureSearchModule {

    /**
     * Supplies the RecommendationsInteractor, which only forwards to the repository's
     * loadRecommendations.
     */
    @Provides
    fun provideSearchInteractor(
        searchRepository: SearchRepository
    ): RecommendationsInteractor = RecommendationsInteractorImpl(searchRepository)

    @Provides
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): AnalyticsInteractor = AnalyticsInteractorImpl(analytics)

    @Provides
    fun provideSearchInteractorApi(
        searchRepository: SearchRepository
    ): SearchInteractor = SearchInteractorImpl(searchRepository)


    /**
     * Binds the interface to SearchRepositoryImpl. Because the method is unscoped, each interactor
     * gets its own repository instance.
     */
    @Provides
    fun provideSearchRepository(
        searchNetworkSource: SearchNetworkSource,
        recommendationsNetworkSource: RecommendationsNetworkSource,
        resultHandler: ResultHandler,
        settingsLocalSource: MainSettingsDataSource
    ): SearchRepository = SearchRepositoryImpl(
        networkSource = searchNetworkSource,
        recommendationsNetworkSource = recommendationsNetworkSource,
        resultHandler = resultHandler,
        settingsLocalSource = settingsLocalSource
    )

    /**
     * The updater depends on the mapper, which Dagger builds first through provideSearchUiMapper.
     */
    @Provides
    fun provideSearchState(
        searchUIMapper: SearchUIMapper
    ) : SearchScreenStateUpdater = SearchScreenStateUpdater(
        searchUIMapper = searchUIMapper,
    )

    @Provides
    fun provideSearchUiMapper(
        resourceManager: ResourceManager
    ): SearchUIMapper = SearchUIMapper(
        resourceManager = resourceManager,
    )

}
