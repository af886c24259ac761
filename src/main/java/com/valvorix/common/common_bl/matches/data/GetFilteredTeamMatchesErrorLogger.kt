/*
 * Internal function object; a call logs its Throwable argument with Logger.logError and returns.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetFilteredTeamMatchesErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
