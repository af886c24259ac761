/*
 * Implements the user repository over local user settings and the profile network source. Each
 * method does its work inside resultHandler.catchingResult, which yields the OperationResult it
 * returns. getUserInfo and addSubscriptionForUser also log failures through Logger, while the id
 * and token reads do not. The stored user id decides whether a profile is requested from the
 * network at all.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class UserRepositoryImpl(
    private val userDataLocalSource: UserSettingsDataSource,
    private val profileNetworkSource: ProfileNetworkSource,
    private val resultHandler: ResultHandler,
    private val appTypeHolder: AppTypeHolder,
) : UserRepository {

    override suspend fun getUserId(): OperationResult<String> = resultHandler.catchingResult {
        userDataLocalSource.getUserId()
    }

    override suspend fun getUserInfo(): OperationResult<UserInfo> {
        return resultHandler.catchingResult {
            val userId = userDataLocalSource.getUserId()
            // An unauthorized user gets an empty profile
            if (userId.isEmpty()) {
                // Every text field is blank, rating is zero and hasActivePremium is false, so
                // callers get a placeholder profile rather than a failure.
                UserInfo(id = "", name = "", avatar = "", bio = "", city = "", country = "", rating = 0, registeredAt = "", hasActivePremium = false)
            } else {
                // The stored id fills both parameters of loadUserInfo.
                profileNetworkSource.loadUserInfo(userId, userId)
            }
        }.onFailure { error -> Logger.logError(error) }
    }

    override suspend fun getCurrentUserAuthToken(): OperationResult<String> =
        resultHandler.catchingResult {
            userDataLocalSource.getUserToken()
        }

    override suspend fun addSubscriptionForUser(profileId: String): OperationResult<Unit> {
        return resultHandler.catchingResult {
            profileNetworkSource.addSubscription(appTypeHolder.getAppType(), profileId)
            // Returns Unit explicitly so the block's value fits OperationResult<Unit> whatever
            // addSubscription returns.
            Unit
        }.onFailure { error -> Logger.logError(error) }
    }

}
