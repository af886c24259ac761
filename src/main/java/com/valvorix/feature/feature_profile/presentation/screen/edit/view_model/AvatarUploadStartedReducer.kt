/*
 * Produces the edit state for an avatar upload that has just started by handing the current state
 * to the view model's state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

internal class AvatarUploadStartedReducer(private val viewModel: ProfileEditViewModel) {
    fun reduce(
        scope: IntentContext<ProfileEditState>
    ): ProfileEditState =
        viewModel.stateReducer.withAvatarUploadStarted(scope.state)
}
