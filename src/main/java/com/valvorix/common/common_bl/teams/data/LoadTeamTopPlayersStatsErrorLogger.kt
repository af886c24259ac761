/*
 * Stateless (Throwable) -> Unit whose invoke calls Logger.logError with the error.
 */
package com.valvorix.common.common_bl.teams.data

import com.valvorix.common.common_utils.logger.Logger

internal object LoadTeamTopPlayersStatsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
