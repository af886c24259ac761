/*
 * Loads team and tournament tables from TableNetworkSource, adding the locale code from
 * MainSettingsDataSource to each request. Each network call runs inside
 * resultHandler.catchingResult, and onFailure logs the error before the value reaches the caller.
 */
package com.valvorix.common.common_bl.table.data

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TableRepositoryImpl(
    private val tableNetworkSource: TableNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : TableRepository {

    override suspend fun loadTeamTable(
        teamId: String,
        season: String,
        tournamentId: String
    ) = resultHandler.catchingResult {
        // Arguments are positional in the order season, locale, teamId, tournamentId, so
        // reordering these strings would swap them without a compile error.
        tableNetworkSource.loadTeamTable(
            season,
            settingsLocalSource.getLocaleCode(),
            teamId,
            tournamentId
        )
    }.onFailure {
        Logger.logError(it)
    }

    override suspend fun loadTournamentTable(tournamentId: String) =
        resultHandler.catchingResult {
            // A tournament table needs only the tournament id and the locale, with no season or
            // team.
            tableNetworkSource.loadTournamentTable(
                tournamentId,
                settingsLocalSource.getLocaleCode()
            )
        }.onFailure {
            Logger.logError(it)
        }
}
