package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

/** A user's profile information. */
interface GetUserInformationInteractor {

    suspend fun execute(userId: String): OperationResult<UserInfo>
}
