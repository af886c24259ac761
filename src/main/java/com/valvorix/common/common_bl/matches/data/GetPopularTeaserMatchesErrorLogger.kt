/*
 * Stateless singleton implementing (Throwable) -> Unit; calling it logs the error via Logger.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal object GetPopularTeaserMatchesErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
