/*
 * Internal stateless error handler whose invoke sends the Throwable to Logger.logError.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object SaveFavoriteMatchDataErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
