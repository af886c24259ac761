/*
 * Returns a non-null list, so having no betting odds ads shows as an empty list, not as null.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdBettingOdds

interface GetBettingOddsAdInteractor {

    suspend fun execute(): OperationResult<List<AdBettingOdds>>
}
