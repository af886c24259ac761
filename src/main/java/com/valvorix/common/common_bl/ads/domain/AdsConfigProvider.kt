/*
 * Callable as provider() through operator invoke; yields an OperationResult<String>.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

interface AdsConfigProvider {

    suspend operator fun invoke(): OperationResult<String>
}
