/*
 * One shared instance of a (Throwable) -> Unit whose call just logs the error.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetMatchesSavedToCalendarErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
