/*
 * Module-internal (Throwable) -> Unit singleton; each call logs its error argument through Logger.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object VoteMatchPollErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
