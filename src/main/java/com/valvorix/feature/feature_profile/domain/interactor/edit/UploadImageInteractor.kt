package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult

/** Uploads an avatar image file to the given address and gives the image's URL. */
interface UploadImageInteractor {

    suspend fun execute(uploadUrl: String, avatarPath: String): OperationResult<String>
}
