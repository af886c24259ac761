/*
 * Reduce function for avatar removal. It takes no input besides the current state, which it passes
 * to the view model's state reducer to get the next state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class DeleteAvatarReducer(
    private val viewModel: ProfileEditViewModel,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        return viewModel.stateReducer.deleteAvatar(scope.state)
    }
}
