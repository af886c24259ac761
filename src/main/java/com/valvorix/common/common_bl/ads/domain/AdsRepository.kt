/*
 * Two suspending reads, a String and an Int, each wrapped in OperationResult; built once per ads
 * component.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult

interface AdsRepository {

    suspend fun getDGPRString(): OperationResult<String>

    suspend fun getDGPRApplies(): OperationResult<Int>
}
