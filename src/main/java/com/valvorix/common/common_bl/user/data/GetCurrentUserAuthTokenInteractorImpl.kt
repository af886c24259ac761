/*
 * Gets the current user's auth token by passing the call straight to UserRepository, and returns
 * the repository's OperationResult unchanged, success or failure.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult

class GetCurrentUserAuthTokenInteractorImpl (private val repository: UserRepository) :
    GetCurrentUserAuthTokenInteractor {
    override suspend fun getCurrentUserAuthToken(): OperationResult<String> {
        return repository.getCurrentUserAuthToken()
    }
}
