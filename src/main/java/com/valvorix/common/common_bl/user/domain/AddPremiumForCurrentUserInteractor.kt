package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Binds a subscription profile to the signed-in user.
 */
interface AddPremiumForCurrentUserInteractor {
    suspend fun execute(profileId: String): OperationResult<Unit>
}
