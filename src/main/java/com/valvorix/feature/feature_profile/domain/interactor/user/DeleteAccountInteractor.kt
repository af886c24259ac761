package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult

/** Deletes the signed-in user's account. */
interface DeleteAccountInteractor {

    suspend operator fun invoke(): OperationResult<Unit>
}
