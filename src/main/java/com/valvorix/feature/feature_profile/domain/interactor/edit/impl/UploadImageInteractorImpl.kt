/*
 * Uploads a local image file to a given URL through ProfileRepository, then deletes the local file
 * once the upload reports success.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit.impl

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.util.UriFileResolver
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

internal class UploadImageInteractorImpl(
    private val repository: ProfileRepository,
    private val filePathUtil: UriFileResolver,
) : UploadImageInteractor {
    override suspend fun execute(uploadUrl: String, avatarPath: String) =
        repository.uploadImage(uploadUrl, avatarPath).onSuccessSuspend {
            // Runs only on the success branch, so after a failed upload the file at avatarPath
            // stays on disk and can be uploaded again.
            filePathUtil.deleteLocalFile(avatarPath)
        }
}
