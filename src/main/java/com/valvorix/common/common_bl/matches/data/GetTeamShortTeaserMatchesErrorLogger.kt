/*
 * Module-internal error callback; invoke forwards its argument to Logger.logError without
 * returning anything.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetTeamShortTeaserMatchesErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
