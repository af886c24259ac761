/*
 * Fetches transfer windows and transfer lists from TransfersNetworkSource and wraps each call in
 * ResultHandler.catchingResult, which yields the OperationResult callers get. The two window
 * queries attach onFailure so that a failed result is logged through Logger. The two transfer-list
 * queries attach no logging. Instead, they first read the locale code from MainSettingsDataSource
 * and send it to the network source as the region.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TransfersRepositoryImpl(
    private val transfersNetworkSource: TransfersNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : TransfersRepository {
    override suspend fun getTeamTransferWindows(teamId: String): OperationResult<List<TransferWindowModel>> {
        // onFailure passes the failure to Logger.logError, and its result is what this method
        // returns, so the caller still sees the failure.
        return resultHandler.catchingResult {
            transfersNetworkSource.getTeamTransferWindows(teamId)
        }.onFailure {
            Logger.logError(it)
        }
    }

    override suspend fun getTournamentTransferWindows(tournamentId: String): OperationResult<List<TransferWindowModel>> {
        return resultHandler.catchingResult {
            transfersNetworkSource.getTournamentTransferWindows(tournamentId)
        }.onFailure {
            Logger.logError(it)
        }
    }

    override suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent): OperationResult<TransfersData> {
        return resultHandler.catchingResult {
            // The locale is read on every call, inside the same catchingResult block as the
            // request, so a settings change applies to the next fetch.
            val region = settingsLocalSource.getLocaleCode()
            transfersNetworkSource.getTournamentTransfers(intent, region)
        }
    }

    override suspend fun getTeamTransfers(intent: TeamTransfersIntent): OperationResult<TransfersData> {
        return resultHandler.catchingResult {
            // This is the same flow as the tournament query: the locale code goes out as the
            // region, and a failure is returned without being logged.
            val region = settingsLocalSource.getLocaleCode()
            transfersNetworkSource.getTeamTransfers(intent, region)
        }
    }
}
