/*
 * Factory functions that build the tournaments feature's objects from their collaborators. The
 * repository is built from the settings source, the network source and the result handler. Both
 * use cases take that repository. One TournamentsMapper is passed into both reducers, so page and
 * group screens produce items the same way. The data holder and the analytics tracker wrap their
 * own inputs.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_tournaments.data.RecommendedTournamentsUseCaseImpl
import com.valvorix.features.feature_tournaments.data.ShortTournamentsUseCaseImpl
import com.valvorix.features.feature_tournaments.data.TournamentsAnalyticsTrackerImpl
import com.valvorix.features.feature_tournaments.data.TournamentsRepositoryImpl
import com.valvorix.features.feature_tournaments.data.data_holder.TournamentsDataHolderImpl
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsMapper
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupReducer

class FeatureTournamentsModule {

    /**
     * The repository combines local settings, the network source and result handling; both
     * interactors below depend on it.
     */
    fun provideTournamentsRepository(
        settingsLocalSource: MainSettingsDataSource,
        tournamentsNetworkSource: TournamentsNetworkSource,
        resultHandler: ResultHandler,
    ): TournamentsRepository {
        return TournamentsRepositoryImpl(settingsLocalSource, tournamentsNetworkSource, resultHandler)
    }

    /**
     * The mapper needs ResourceManager to resolve the group and section titles it places in lists.
     */
    fun provideTournamentsMapper(
        resourceManager: ResourceManager,
    ): TournamentsMapper {
        return TournamentsMapper(resourceManager)
    }

    /**
     * Despite the function name, this returns the page state reducer, which delegates item
     * building to the given mapper.
     */
    fun providePageStateMapper(
        mapper: TournamentsMapper,
    ): TournamentsPageStateReducer {
        return TournamentsPageStateReducer(mapper)
    }

    /**
     * Each call creates a new, empty holder. Sharing happens only if the caller reuses one
     * instance.
     */
    fun provideTournamentsDataHolder(): TournamentsDataHolder = TournamentsDataHolderImpl()

    /**
     * Wraps the app-wide AnalyticsTracker in the feature's own tracker interface.
     */
    fun provideTournamentsAnalyticsTracker(analytics: AnalyticsTracker): TournamentsAnalyticsTracker {
        return TournamentsAnalyticsTrackerImpl(analytics)
    }

    /**
     * Returns the reducer for the selected-group screen, built on the same mapper type as the page
     * reducer.
     */
    fun provideSelectedTournamentsGroupMapper(
        mapper: TournamentsMapper,
    ): SelectedTournamentGroupReducer {
        return SelectedTournamentGroupReducer(mapper)
    }

    /**
     * Exposes the short tournament list by country through the ShortTournamentsUseCaseImpl
     * implementation.
     */
    fun provideTournamentsSearchUseCase(
        repository: TournamentsRepository,
    ): GetShortTournamentListByCountryIdInteractor {
        return ShortTournamentsUseCaseImpl(repository)
    }

    /**
     * The recommended-tournaments interactor reads through the same repository type as the search
     * use case.
     */
    fun provideTournamentsUseCase(
        repository: TournamentsRepository,
    ): GetRecommendedInteractor {
        return RecommendedTournamentsUseCaseImpl(repository)
    }

}
