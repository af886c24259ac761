/*
 * Wires the teams data layer into Dagger: one provider turns the network sources, the settings
 * source and ResultHandler into a TeamsRepository, and every other provider wraps that repository
 * in an interactor implementation. When the component is asked for an interactor type, it calls
 * the matching provider here, which in turn needs provideTeamsRepository for its repository
 * argument. None of the providers has a scope annotation, so Dagger calls provideTeamsRepository
 * again for each interactor it builds, and each interactor gets its own TeamsRepositoryImpl
 * instance. The popular-lineup provider is the only one that also depends on another interactor
 * from this module.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.data.TeamsRepositoryImpl
import com.valvorix.common.common_bl.teams.domain.GetTeamDetailsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamInfoInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsByAttributeInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamStatisticsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.teams.domain.UpdateTeamsInteractor
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamDetailsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamFormInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamHomeTournamentAndSeasonInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamInfoInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPlayerStatsByAttributeInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPlayerStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPlayersInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamPopularLineupInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamRangeStatsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonPlayersInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamSeasonsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamStatisticsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamStatsByIdsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.GetTeamTournamentInteractorImpl
import com.valvorix.common.common_bl.teams.domain.impl.UpdateTeamsInteractorImpl
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor as GetTeamTournamentInteractorAlias
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.common.common_utils.result_handler.ResultHandler
import dagger.Module
import dagger.Provides

@Module
class TeamsModule {

    /**
     * Dagger matches each parameter by its type, so parameter names can change freely, but a
     * changed type needs a binding of that type in this component.
     */
    @Provides
    fun provideTeamsRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tagStatisticsNetworkSource: TagStatisticsNetworkSource,
        teamsNetworkSource: TeamsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler
    ): TeamsRepository {
        // Named arguments put tagStatisticsNetworkSource into the statisticsNetworkSource slot and
        // keep the call correct even though resultHandler and settingsLocalSource appear here in a
        // different order from the parameter list above.
        return TeamsRepositoryImpl(
            seasonNetworkSource = seasonNetworkSource,
            statisticsNetworkSource = tagStatisticsNetworkSource,
            teamsNetworkSource = teamsNetworkSource,
            resultHandler = resultHandler,
            settingsLocalSource = settingsLocalSource
        )
    }

    /**
     * Each single-repository provider returns the interface type, which is the key Dagger binds,
     * so the classes that receive these interactors depend only on the interface and never on the
     * Impl class.
     */
    @Provides
    fun provideGetTeamInfoInteractor(repository: TeamsRepository): GetTeamInfoInteractor {
        return GetTeamInfoInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamFormInteractor(repository: TeamsRepository): GetTeamFormInteractor {
        return GetTeamFormInteractorImpl(repository)
    }

    /**
     * UpdateTeamsInteractorImpl hands the TeamFlags straight to the repository, so this binding is
     * a thin pass-through like the others.
     */
    @Provides
    fun provideUpdateTeamsInteractor(repository: TeamsRepository): UpdateTeamsInteractor {
        return UpdateTeamsInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamSeasonInteractor(repository: TeamsRepository): GetTeamSeasonInteractor {
        return GetTeamSeasonInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamDetailsInteractor(repository: TeamsRepository): GetTeamDetailsInteractor {
        return GetTeamDetailsInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamSeasonPlayersInteractor(repository: TeamsRepository): GetTeamSeasonPlayersInteractor {
        return GetTeamSeasonPlayersInteractorImpl(repository)
    }

    /**
     * Dagger binds by return type, here GetTeamTournamentInteractor under its import alias, so
     * this method's name has no effect on what gets injected; it yields
     * GetTeamTournamentInteractorImpl.
     */
    @Provides
    fun provideGetTeamPopularLineupInteractorDependency(repository: TeamsRepository): GetTeamTournamentInteractorAlias {
        return GetTeamTournamentInteractorImpl(repository)
    }

    /**
     * Because it needs GetTeamHomeTournamentAndSeasonInteractor, Dagger first calls
     * provideGetTeamHomeTournamentAndSeasonInteractor below; with no scopes, that interactor and
     * this one each receive their own repository instance.
     */
    @Provides
    fun provideGetTeamPopularLineupInteractor(
        repository: TeamsRepository,
        getTeamHomeTournamentAndSeasonInteractor: GetTeamHomeTournamentAndSeasonInteractor
    ): GetTeamPopularLineupInteractor {
        return GetTeamPopularLineupInteractorImpl(repository, getTeamHomeTournamentAndSeasonInteractor)
    }

    /**
     * Requests for GetTeamIconInteractor get GetTeamSeasonsInteractorImpl, which calls
     * loadTeamIcon; neither the provider name nor the class name affects this binding.
     */
    @Provides
    fun provideGetTeamTournamentInteractor(repository: TeamsRepository): GetTeamIconInteractor {
        return GetTeamSeasonsInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamHomeTournamentAndSeasonInteractor(repository: TeamsRepository): GetTeamHomeTournamentAndSeasonInteractor {
        return GetTeamHomeTournamentAndSeasonInteractorImpl(repository)
    }

    /**
     * The Impl forwards its nullable Int to the repository's limit parameter, so a null given to
     * the interactor reaches the repository as null.
     */
    @Provides
    fun provideGetTeamStatsByIdsInteractor(repository: TeamsRepository): GetTeamStatsByIdsInteractor {
        return GetTeamStatsByIdsInteractorImpl(repository)
    }

    /**
     * The interactor bound here and the one below share an execute shape (id, PlayerStatAttribute,
     * id list), but they call loadPlayersRankStats and loadPlayersPerGameRankStats respectively.
     */
    @Provides
    fun provideGetTeamPlayerStatsByAttributeInteractor(repository: TeamsRepository): GetTeamPlayerStatsByAttributeInteractor {
        return GetTeamPlayerStatsByAttributeInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamPlayerStatsInteractor(repository: TeamsRepository): GetTeamPlayerStatsInteractor {
        return GetTeamPlayerStatsInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamStatisticsInteractor(repository: TeamsRepository): GetTeamStatisticsInteractor {
        return GetTeamStatisticsInteractorImpl(repository)
    }

    @Provides
    fun provideGetTeamPlayersInteractor(repository: TeamsRepository): GetTeamPlayersInteractor {
        return GetTeamPlayersInteractorImpl(repository)
    }

    /**
     * The bound Impl takes an android.util.Range<Int>, which ties this binding to the Android
     * framework classes.
     */
    @Provides
    fun provideGetTeamRangeStatsInteractor(repository: TeamsRepository): GetTeamRangeStatsInteractor {
        return GetTeamRangeStatsInteractorImpl(repository)
    }
}
