/*
 * Delegates to UserRepository for the current user id and returns its OperationResult unchanged;
 * UserRepositoryImpl reads the id from local user settings.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult

class GetUserIdInteractorImpl(private val userRepository: UserRepository) :
    GetCurrentUserIdInteractor {
    override suspend fun getUserId(): OperationResult<String> {
        return userRepository.getUserId()
    }
}
