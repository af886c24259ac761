package com.valvorix.common.common_bl.teams.data

import com.valvorix.common.common_utils.logger.Logger

/**
 * Private to this file; any Throwable passed in goes straight to Logger.error.
 */
private object LoadTeamInformationErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error)
    }
}
