package com.valvorix.common.common_bl.teams.data

import com.valvorix.common.common_utils.logger.Logger

/**
 * Any Throwable passed in goes straight to Logger.logError.
 */
internal object LoadTeamRosterYearsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
