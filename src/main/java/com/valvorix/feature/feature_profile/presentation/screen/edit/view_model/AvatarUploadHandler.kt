/*
 * Uploads the held avatar for the given user through the view model's interactor, sending null as
 * empty.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

internal class AvatarUploadHandler(
    private val viewModel: ProfileEditViewModel,
    private val avatar: String?
) {
    suspend operator fun invoke(userUid: String): String =
        viewModel.uploadImageInteractor.upload(userUid, avatar.orEmpty())
}
