/*
 * Internal function object that reports any Throwable passed to it through Logger.logError.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetPlayerTeaserMatchesErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
