/*
 * Fetches the current user's profile through UserRepository; in UserRepositoryImpl an unauthorized
 * user gets an empty UserInfo without a network call.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

class GetUserInfoInteractorImpl(private val userRepository: UserRepository) :
    GetCurrentUserInfoInteractor {
    override suspend fun getUserInfo(): OperationResult<UserInfo> {
            return userRepository.getUserInfo()
    }
}
