/*
 * Logs a fixed line when invoked. The message names a recycled postscript view.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_utils.logger.Logger

internal object PostscriptRecycledLogger : () -> Unit {
    override fun invoke() {
        Logger.log("ADS view postscript recycled")
    }
}
