/*
 * Exposes the catfish ad unit from the repository as a result that never reports an error. Any
 * failure is replaced by a null value.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdUnitId
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository

internal class GetCatfishAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository
) : GetCatfishAdInteractor {

    override suspend fun execute(): OperationResult<AdUnitId?> {
        return resultHandler.catchingResult {
            // This may already be null when the repository has no catfish ad.
            adsManager.getAdsCatfishModel()
        }.onErrorReturn {
            null
        }
    }
}
