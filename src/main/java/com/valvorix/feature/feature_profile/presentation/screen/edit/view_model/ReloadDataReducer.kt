/*
 * Reduce function marking the start of a reload by passing the current state to the view model's
 * reloadStarted.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class ReloadDataReducer(
    private val viewModel: ProfileEditViewModel,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // The current state is passed on, so reloadStarted can keep existing fields.
        return viewModel.stateReducer.reloadStarted(scope.state)
    }
}
