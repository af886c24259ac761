/*
 * Singleton error handler that forwards every Throwable to Logger.logError, without wrapping or
 * filtering it.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetFilteredTournamentMatchesErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
