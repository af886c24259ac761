/*
 * One suspending fetch of an optional footer ad model, wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsFooter

interface FooterBannerAdInteractor {

    suspend fun execute(): OperationResult<AdsFooter?>
}
