/*
 * Dagger module that binds each matches-domain interface to an implementation, and gives every
 * interactor either MatchesRepository or MatchesSettingsRepository. Both repositories are also
 * built here, from data sources and a ResultHandler that must be bound elsewhere in the graph this
 * module is installed into. A request for an interactor therefore first builds a repository, then
 * wraps it. No provider has a scope annotation, so Dagger runs the provider again on each request,
 * and each interactor gets its own repository instance.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_bl.matches.data.MatchesRepositoryImpl
import com.valvorix.common.common_bl.matches.data.MatchesSettingsRepositoryImpl
import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchInteractor
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetDeviceCalendarMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchDetailsInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchTagsInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesLoader
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchInteractor
import com.valvorix.common.common_bl.matches.domain.SaveDeviceCalendarMatchInteractor
import com.valvorix.common.common_bl.matches.domain.impl.AddFavoriteMatchInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.CheckShouldShowFavoritesBannerMatchCenterAllInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetDeviceCalendarMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetFavoriteMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchCenterInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchDetailsInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchPollInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchTagsInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesBannerInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesFilterInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesLiveInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesPagingInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesPollInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetMatchesSortedInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.GetTagTabMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.IncreaseMatchCenterAllSessionCountInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.ObserveMatchesInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.RemoveFavoriteMatchInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.SaveDeviceCalendarMatchInteractorImpl
import com.valvorix.common.common_bl.matches.domain.impl.VoteMatchPollInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

/**
 * Each provider only constructs its implementation. To add an interactor, add a provider whose
 * return type is the interface that callers inject.
 */
@Module
class MatchesDomainModule {

    /**
     * Code that injects GetMatchesInteractor gets GetMatchesInteractorImpl, backed by a new
     * MatchesRepositoryImpl.
     */
    @Provides
    fun provideGetMatchesInteractor(repository: MatchesRepository): GetMatchesInteractor {
        return GetMatchesInteractorImpl(repository)
    }

    @Provides
    fun provideGetMatchDetailsInteractor(repository: MatchesRepository): GetMatchDetailsInteractor {
        return GetMatchDetailsInteractorImpl(repository)
    }

    /**
     * Its only collaborator here is the settings repository, whose operations are getting and
     * saving the Match Center session count, not fetching match data.
     */
    @Provides
    fun provideCheckShouldShowFavoritesBannerInteractor(matchesSettingsRepository: MatchesSettingsRepository): CheckShouldShowFavoritesBannerMatchCenterAllInteractor {
        return CheckShouldShowFavoritesBannerMatchCenterAllInteractorImpl(matchesSettingsRepository)
    }

    /**
     * The return type GetFavoriteMatchesInfoInteractor is what callers must inject. It is bound to
     * GetFavoriteMatchesInteractorImpl.
     */
    @Provides
    fun provideGetFavoriteMatchesInteractor(repository: MatchesRepository): GetFavoriteMatchesInfoInteractor {
        return GetFavoriteMatchesInteractorImpl(repository)
    }

    @Provides
    fun provideGetMatchesPollInteractor(matchesRepository: MatchesRepository): GetMatchesPollInteractor {
        return GetMatchesPollInteractorImpl(matchesRepository)
    }

    /**
     * The get and save calendar interactors each receive a separate repository instance. Any
     * calendar state they share must live below the repository, in the data sources it wraps.
     */
    @Provides
    fun provideGetDeviceCalendarMatchesInteractor(matchesRepository: MatchesRepository): GetDeviceCalendarMatchesInteractor {
        return GetDeviceCalendarMatchesInteractorImpl(matchesRepository)
    }

    @Provides
    fun provideAddFavoriteMatchInteractor(repository: MatchesRepository): AddFavoriteMatchInteractor {
        return AddFavoriteMatchInteractorImpl(repository)
    }

    @Provides
    fun provideRemoveFavoriteMatchInteractor(repository: MatchesRepository): RemoveFavoriteMatchInteractor {
        return RemoveFavoriteMatchInteractorImpl(repository)
    }

    @Provides
    fun provideGetMatchTagsInteractor(repository: MatchesRepository): GetMatchTagsInteractor {
        return GetMatchTagsInteractorImpl(repository)
    }

    @Provides
    fun provideGetTagTabMatchesInteractor(matchesRepository: MatchesRepository): GetTagTabMatchesInteractor {
        return GetTagTabMatchesInteractorImpl(matchesRepository)
    }

    @Provides
    fun provideSaveDeviceCalendarMatchInteractor(matchesRepository: MatchesRepository): SaveDeviceCalendarMatchInteractor {
        return SaveDeviceCalendarMatchInteractorImpl(matchesRepository)
    }

    /**
     * Code that injects MatchesLoader receives ObserveMatchesInteractorImpl from this provider.
     */
    @Provides
    fun provideObserveMatchesInteractor(matchesRepository: MatchesRepository): MatchesLoader {
        return ObserveMatchesInteractorImpl(matchesRepository)
    }

    /**
     * Dagger binds by return type, not method name. Callers asking for
     * GetPopularShortTeaserMatchesInteractor get GetMatchPollInteractorImpl.
     */
    @Provides
    fun provideGetMatchPollInteractor(matchesRepository: MatchesRepository): GetPopularShortTeaserMatchesInteractor {
        return GetMatchPollInteractorImpl(matchesRepository)
    }

    /**
     * Likewise, GetTeamShortTeaserMatchesInteractor resolves to VoteMatchPollInteractorImpl.
     */
    @Provides
    fun provideVoteMatchPollInteractor(matchesRepository: MatchesRepository): GetTeamShortTeaserMatchesInteractor {
        return VoteMatchPollInteractorImpl(matchesRepository)
    }

    @Provides
    fun provideGetMatchCenterInteractor(matchesRepository: MatchesRepository): GetMatchCenterInteractor {
        return GetMatchCenterInteractorImpl(matchesRepository)
    }

    /**
     * The paging interactor gets its own repository instance, like the rest. Any paging position
     * it keeps is therefore not visible to the other interactors.
     */
    @Provides
    fun provideGetMatchesPagingInteractor(matchesRepository: MatchesRepository): GetMatchesPagingInteractor {
        return GetMatchesPagingInteractorImpl(matchesRepository)
    }

    /**
     * Neither this interactor nor the banner check holds the count itself. Each gets a separate
     * settings repository and reaches the stored value only through MainSettingsDataSource.
     */
    @Provides
    fun provideIncreaseMatchCenterAllSessionCountInteractor(matchesSettingsRepository: MatchesSettingsRepository): IncreaseMatchCenterAllSessionCountInteractor {
        return IncreaseMatchCenterAllSessionCountInteractorImpl(matchesSettingsRepository)
    }

    /**
     * Dagger resolves all seven parameters from the graph. If any of them lacks a binding,
     * component generation fails at build time, not at runtime.
     */
    @Provides
    fun provideMatchesRepository(
        settingsLocalSource: MainSettingsDataSource,
        matchesNetworkSource: MatchesNetworkSource,
        tagTabMatchesNetworkSource: TagTabMatchesNetworkSource,
        resultHandler: ResultHandler,
        favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource,
        deviceCalendarMatchesLocalDataSource: DeviceCalendarMatchesLocalDataSource,
        matchPollNetworkSource: MatchPollNetworkSource
    ): MatchesRepository {
        // Arguments are passed by position, so their order must match the MatchesRepositoryImpl
        // constructor. resultHandler comes fourth, between the two match network sources and the
        // two local data sources, and the poll source comes last.
        return MatchesRepositoryImpl(
            settingsLocalSource,
            matchesNetworkSource,
            tagTabMatchesNetworkSource,
            resultHandler,
            favoriteMatchesLocalDataSource,
            deviceCalendarMatchesLocalDataSource,
            matchPollNetworkSource,
        )
    }

    /**
     * Takes the same MainSettingsDataSource and ResultHandler types as MatchesRepositoryImpl, but
     * hands only session-count access to the interactors that depend on it.
     */
    @Provides
    fun provideMatchesSettingsRepository(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler
    ): MatchesSettingsRepository {
        return MatchesSettingsRepositoryImpl(settingsLocalSource, resultHandler)
    }

    @Provides
    fun provideGetMatchesSortedInteractor(repository: MatchesRepository): GetMatchesSortedInteractor {
        return GetMatchesSortedInteractorImpl(repository)
    }

    /**
     * FavoriteMatchUseCase is supplied by GetMatchesFilterInteractorImpl. The interface, not the
     * class name, decides which injection sites receive it.
     */
    @Provides
    fun provideGetMatchesFilterInteractor(repository: MatchesRepository): FavoriteMatchUseCase {
        return GetMatchesFilterInteractorImpl(repository)
    }

    /**
     * The live and banner interactors follow the same pattern: each wraps one new
     * MatchesRepositoryImpl and has no other collaborators.
     */
    @Provides
    fun provideGetMatchesLiveInteractor(repository: MatchesRepository): GetMatchesLiveInteractor {
        return GetMatchesLiveInteractorImpl(repository)
    }

    @Provides
    fun provideGetMatchesBannerInteractor(repository: MatchesRepository): GetMatchesBannerInteractor {
        return GetMatchesBannerInteractorImpl(repository)
    }
}
