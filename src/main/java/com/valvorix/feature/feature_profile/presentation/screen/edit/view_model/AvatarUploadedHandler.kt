/*
 * Handles a finished avatar upload: records an analytics event, posts a side effect carrying the
 * new URL, then folds that URL into the state through the view model's state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.Syntax

internal class AvatarUploadedHandler(
    private val viewModel: ProfileEditViewModel,
    private val context: Syntax<ProfileEditState, ProfileEditSideEffect>
) {
    suspend operator fun invoke(url: String) {
        viewModel.analyticsInteractor.trackAvatarUpload()
        // The side effect is posted before the reduce, so observers receive the action ahead of
        // the state change.
        context.postSideEffect(ProfileEditSideEffect.UpdateAvatarAction(url))
        context.reduce {
            viewModel.stateReducer.withUploadedAvatar(state, url)
        }
    }
}
