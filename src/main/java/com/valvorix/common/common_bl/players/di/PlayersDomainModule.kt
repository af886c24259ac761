/*
 * Supplies the Dagger bindings for the players feature: two repositories built from network
 * sources, the main settings source and a result handler, plus interactors that each wrap one
 * repository. Four interactors sit on PlayersRepository and three on
 * PlayerStatsSettingsRepository, so changing a repository binding changes what all of its
 * interactors use. None of these methods carries a scope annotation, so each injection gets a new
 * object.
 */
package com.valvorix.common.common_bl.players.di

import com.valvorix.common.common_bl.players.data.PlayerStatsSettingsRepositoryImpl
import com.valvorix.common.common_bl.players.data.PlayersRepositoryImpl
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsHintSettingsInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsSettingsRepository
import com.valvorix.common.common_bl.players.domain.PlayersInSeasonInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_bl.players.domain.TagStatisticsInteractor
import com.valvorix.common.common_bl.players.domain.impl.CheckShouldShowPlayerStatsHintInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.HintSettingsInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.IncreasePlayerStatsHintShownCounterInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerByIdInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayerStatsInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.PlayersInSeasonInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.TagStatisticsInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class PlayersDomainModule {

    /**
     * PlayersRepository is the only binding that needs both network sources; it also receives the
     * main settings source and the result handler.
     */
    @Provides
    fun providePlayersRepository(
        seasonNetworkSource: SeasonNetworkSource,
        tagStatisticsNetworkSource: TagStatisticsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler
    ): PlayersRepository {
        return PlayersRepositoryImpl(
            seasonNetworkSource = seasonNetworkSource,
            tagStatisticsNetworkSource = tagStatisticsNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /**
     * No network source goes in here, so the three hint interactors below depend only on
     * MainSettingsDataSource and the result handler.
     */
    @Provides
    fun providePlayerStatsSettingsRepository(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler
    ): PlayerStatsSettingsRepository {
        return PlayerStatsSettingsRepositoryImpl(
            resultHandler = resultHandler,
            settingsLocalSource = settingsLocalSource
        )
    }

    /**
     * Bound to the repository's last-match stats call, which takes a player id and no season.
     */
    @Provides
    fun providePlayerByIdInteractor(repository: PlayersRepository): PlayerByIdInteractor {
        return PlayerByIdInteractorImpl(repository = repository)
    }

    /**
     * Unlike the last-match lookup, this one needs both a player id and a season id.
     */
    @Provides
    fun providePlayerStatsInteractor(repository: PlayersRepository): PlayerStatsInteractor {
        return PlayerStatsInteractorImpl(repository = repository)
    }

    /**
     * Takes the same two ids as the stats interactor but reaches loadPlayerSeasonMatchesStats
     * instead.
     */
    @Provides
    fun providePlayersInSeasonInteractor(repository: PlayersRepository): PlayersInSeasonInteractor {
        return PlayersInSeasonInteractorImpl(repository = repository)
    }

    /**
     * This interactor calls loadPlayerSeasonsForStat with the player id.
     */
    @Provides
    fun provideTagStatisticsInteractor(repository: PlayersRepository): TagStatisticsInteractor {
        return TagStatisticsInteractorImpl(repository = repository)
    }

    /**
     * Reads both the shown counter and the dismissed flag from the settings repository.
     */
    @Provides
    fun provideCheckShouldShowHintInteractor(repository: PlayerStatsSettingsRepository): CheckShouldShowPlayerStatsHintInteractor {
        return CheckShouldShowPlayerStatsHintInteractorImpl(playerStatsSettingsRepository = repository)
    }

    /**
     * Shares the counter setting with the check interactor above, so each increment moves the hint
     * one step closer to being hidden.
     */
    @Provides
    fun provideIncreaseHintShownCounterInteractor(repository: PlayerStatsSettingsRepository): IncreasePlayerStatsHintShownCounterInteractor {
        return IncreasePlayerStatsHintShownCounterInteractorImpl(playerStatsSettingsRepository = repository)
    }

    /**
     * Despite its broad name, this implementation's only action is saving the dismissed flag.
     */
    @Provides
    fun provideHintSettingsInteractor(repository: PlayerStatsSettingsRepository): PlayerStatsHintSettingsInteractor {
        return HintSettingsInteractorImpl(playerStatsSettingsRepository = repository)
    }

}
