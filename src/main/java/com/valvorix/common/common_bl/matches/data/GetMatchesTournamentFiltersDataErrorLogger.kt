package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

/**
 * The error goes straight to Logger; nothing is filtered or wrapped.
 */
internal object GetMatchesTournamentFiltersDataErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
