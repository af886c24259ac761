/*
 * Callable object usable wherever a (Throwable) -> Unit is expected; it only logs.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetMatchPollErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
