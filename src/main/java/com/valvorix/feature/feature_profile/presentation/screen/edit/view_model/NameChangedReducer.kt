/*
 * Reduce function for an edited name. It keeps the name given at construction and returns the view
 * model's nameChanged result.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class NameChangedReducer(
    private val viewModel: ProfileEditViewModel,
    private val name: String,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // The name is forwarded unchecked, so empty input reaches the state reducer as is.
        return viewModel.stateReducer.nameChanged(scope.state, name)
    }
}
