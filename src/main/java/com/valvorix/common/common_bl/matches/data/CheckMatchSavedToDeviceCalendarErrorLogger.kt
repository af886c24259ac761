/*
 * Error callback object whose only action is to log the given Throwable through Logger.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object CheckMatchSavedToDeviceCalendarErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
