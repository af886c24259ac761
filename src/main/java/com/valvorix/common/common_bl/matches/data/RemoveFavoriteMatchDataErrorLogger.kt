package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

/**
 * Stateless error callback; invoke only forwards the error to Logger.
 */
internal object RemoveFavoriteMatchDataErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
