/*
 * Binds a subscription profile to the signed-in user. If either the stored user id or the profile
 * id is empty, it returns a failure without calling the repository. Otherwise it delegates to the
 * repository.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class AddPremiumForCurrentUserInteractorImpl(
    private val repository: UserRepository,
    private val userDataLocalSource: UserSettingsDataSource,
) : AddPremiumForCurrentUserInteractor {

    override suspend fun execute(profileId: String): OperationResult<Unit> {
        val userId = userDataLocalSource.getUserId()
        if (userId.isEmpty()) {
            return failure(Exception("User must be authorized to bind a subscription"))
        }
        // This runs after the user id check, so an unauthorized user with an empty profile id gets
        // the authorization error.
        if (profileId.isEmpty()) {
            return failure(Exception("Subscription profile id must not be null or empty to bind a subscription"))
        }
        return repository.addSubscriptionForUser(profileId)
    }

}
