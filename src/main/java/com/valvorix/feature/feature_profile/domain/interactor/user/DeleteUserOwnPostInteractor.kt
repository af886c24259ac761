package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

/** Deletes one of the signed-in user's posts. */
interface DeleteUserOwnPostInteractor {

    suspend operator fun invoke(id: String): OperationResult<Unit>
}
