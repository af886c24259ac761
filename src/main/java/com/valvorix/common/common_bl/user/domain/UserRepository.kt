/*
 * Declares the four user data calls behind the user interactors; each suspends and returns an
 * OperationResult, which carries Unit for the subscription call.
 */
package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

interface UserRepository {
    suspend fun getUserId(): OperationResult<String>

    suspend fun getUserInfo(): OperationResult<UserInfo>

    suspend fun getCurrentUserAuthToken(): OperationResult<String>

    suspend fun addSubscriptionForUser(profileId: String): OperationResult<Unit>
}
