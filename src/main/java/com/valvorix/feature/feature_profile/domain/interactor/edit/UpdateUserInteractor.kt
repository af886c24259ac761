/*
 * A single suspend operation that takes a UserInfo and returns an OperationResult wrapping a
 * UserInfo.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserInfo

/** Saves the edited profile. */
interface UpdateUserInteractor {

    suspend fun execute(user: UserInfo): OperationResult<UserInfo>
}
