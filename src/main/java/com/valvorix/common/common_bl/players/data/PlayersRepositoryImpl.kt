/*
 * Fetches a player's seasons and their per-season, last-match and single-match statistics from two
 * network sources, running each request inside resultHandler.catchingResult and sending any
 * failure to Logger.logError. The class keeps no state of its own, and only the season-matches
 * request reads from the settings source.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class PlayersRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val tagStatisticsNetworkSource: TagStatisticsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : PlayersRepository {

    override suspend fun loadPlayerSeasonsForStat(id: String) =
        resultHandler.catchingResult {
            seasonNetworkSource.getPlayerSeasons(id)
        }.onFailure { Logger.logError(it) }

    override suspend fun loadPlayerSeasonMatchesStats(
        id: String,
        seasonId: String
    ) =
        resultHandler.catchingResult {
            // The locale code is read on every call, inside the same catchingResult block as the
            // request, so a changed setting applies to the next request.
            tagStatisticsNetworkSource.getSeasonMatchesStats(
                id,
                seasonId,
                settingsLocalSource.getLocaleCode()
            )
        }.onFailure { Logger.logError(it) }

    /**
     * Unlike the season-matches request, this request and the single-match one send no locale
     * code.
     */
    override suspend fun loadPlayerLastMatchStatsInfo(id: String) =
        resultHandler.catchingResult {
            tagStatisticsNetworkSource.getLastMatchStats(id)
        }.onFailure { Logger.logError(it) }

    override suspend fun loadPlayerMatchStatsInfo(
        id: String,
        matchId: String
    ) =
        resultHandler.catchingResult {
            tagStatisticsNetworkSource.getMatchStats(id, matchId)
        }.onFailure { Logger.logError(it) }
}
