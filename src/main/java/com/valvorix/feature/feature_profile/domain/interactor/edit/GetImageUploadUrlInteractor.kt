package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult

/** The address an avatar image is uploaded to. */
interface GetImageUploadUrlInteractor {

    suspend fun execute(): OperationResult<String>
}
