/*
 * Declares a suspending fetch of the current user's UserInfo, wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

interface GetCurrentUserInfoInteractor {
    suspend fun getUserInfo(): OperationResult<UserInfo>
}
