/*
 * One suspending fetch of an optional teaser ad model; built from the result handler, teaser
 * source and core ads repository.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdTeaserModel

interface GetTeaserAdInteractor {

    suspend fun execute(): OperationResult<AdTeaserModel?>
}
