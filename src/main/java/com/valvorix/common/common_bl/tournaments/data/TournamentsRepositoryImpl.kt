/*
 * Fetches tournament data from two network sources, tagging each request with the locale code read
 * from main settings at call time and passed as its theme. Every call runs inside
 * resultHandler.catchingResult, so network outcomes reach callers as a result value. Three of the
 * four methods also log failures through Logger before returning.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TournamentsRepositoryImpl(
    private val tournamentsNetworkSource: TournamentsNetworkSource,
    private val tagMainFeedNetworkSource: TagMainFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler,
) : TournamentsRepository {

    /**
     * Top player stats come from the tag main feed source rather than the tournaments source. The
     * caller's limit is forwarded unchanged, for example 3 from TournamentTopPlayersProviderImpl.
     */
    override suspend fun loadTournamentTopPlayersStats(tournamentId: String, limit: Int) = resultHandler.catchingResult {
        tagMainFeedNetworkSource.loadTournamentTopPlayersStats(
            id = tournamentId,
            theme = settingsLocalSource.getLocaleCode(),
            limit = limit,
        )
    }.onFailure { Logger.logError(it) }

    /**
     * Unlike the other methods here, a failure is returned without being logged.
     */
    override suspend fun getTournamentParticipants(id: String) = resultHandler.catchingResult {
        tournamentsNetworkSource.getTournamentParticipants(
            id = id,
            theme = settingsLocalSource.getLocaleCode(),
        )
    }

    override suspend fun loadTournamentSeasonsWithStat(tournamentId: String) = resultHandler.catchingResult {
        tournamentsNetworkSource.loadTournamentSeasonsWithStat(
            tournamentId = tournamentId,
            theme = settingsLocalSource.getLocaleCode(),
        )
    }.onFailure { Logger.logError(it) }

    override suspend fun getTopTournamentsForTransfers() = resultHandler.catchingResult {
        tournamentsNetworkSource.getTopTournamentsForTransfers(theme = settingsLocalSource.getLocaleCode())
    }.onFailure { Logger.logError(it) }
}
