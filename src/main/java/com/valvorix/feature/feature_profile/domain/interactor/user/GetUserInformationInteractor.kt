package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

/** A user's profile information. */
interface GetUserInformationInteractor {

    /** An empty [userId] loads the signed-in user. */
    suspend fun execute(userId: String): OperationResult<UserInfo>

    /** The signed-in user's id; empty when nobody is signed in. */
    suspend fun currentUserId(): String
}
