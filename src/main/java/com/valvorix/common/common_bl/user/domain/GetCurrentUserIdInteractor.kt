/*
 * Declares a suspending fetch of the current user's id string.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetCurrentUserIdInteractor {
    suspend fun getUserId(): OperationResult<String>
}
