/*
 * Implements AdsConfigProvider as an operator invoke that reads the dugout content string from the
 * core ads repository inside resultHandler.catchingResult. No onErrorReturn follows, so unlike the
 * chat/comment banner interactors, a failure reaches the caller as an error result.
 * AdsComponentBuilder builds it once per component and passes in the shared domain AdsRepository
 * and Context.
 */
package com.valvorix.common.common_bl.ads.data

import android.content.Context
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository as CoreAdsRepository

internal class GetDugoutContentInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: CoreAdsRepository,
    private val adsRepository: AdsRepository,
    private val context: Context,
) : AdsConfigProvider {
    /**
     * The dugout content comes from the ads manager; it is empty while ads are disabled.
     */
    override suspend fun invoke(): OperationResult<String> = resultHandler.catchingResult {
        adsManager.getAdsDugoutContent()
    }
}
