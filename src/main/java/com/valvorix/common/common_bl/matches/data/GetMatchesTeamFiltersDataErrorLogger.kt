/*
 * Error callback singleton; each invocation hands its Throwable to Logger.logError and does
 * nothing else.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetMatchesTeamFiltersDataErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
