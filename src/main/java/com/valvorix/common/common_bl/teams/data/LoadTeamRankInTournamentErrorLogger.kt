/*
 * Handler that logs each Throwable through Logger.logError and neither rethrows nor maps it.
 */
package com.valvorix.common.common_bl.teams.data

import com.valvorix.common.common_utils.logger.Logger

internal object LoadTeamRankInTournamentErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
