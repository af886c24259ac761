/*
 * Loads an app-open ad from AppOpenSource, with resultHandler.catchingResult turning a thrown
 * exception into a failed result; any failure is then logged through Logger.logError, and the
 * chained result is what execute returns.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AppOpenSource

class GetAppOpenAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val appOpenSource: AppOpenSource
) : GetAppOpenAdInteractor {

    override suspend fun execute() = resultHandler.catchingResult {
        appOpenSource.loadAd()
    }.onFailure { error -> Logger.logError(error) }
}
