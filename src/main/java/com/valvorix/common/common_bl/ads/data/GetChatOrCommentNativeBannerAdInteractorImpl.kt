/*
 * Loads the chat or comment native banner from AdChatCommentSource inside
 * resultHandler.catchingResult, turning a thrown exception into an error result, which
 * onErrorReturn replaces with null. AdsComponentBuilder serves it through getAdsFetchUseCase,
 * which makes a new instance on each call.
 */
package com.valvorix.common.common_bl.ads.data

import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdChatCommentSource

internal class GetChatOrCommentNativeBannerAdInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adChatCommentSource: AdChatCommentSource,
) : AdsFetchUseCase {
    /**
     * A failed load reads as no banner, the same as when ads are disabled.
     */
    override suspend fun execute(): OperationResult<AdModel?> = resultHandler.catchingResult {
        adChatCommentSource.getAdsCommentOrChatNativeBanner()
    }.onErrorReturn { null }
}
