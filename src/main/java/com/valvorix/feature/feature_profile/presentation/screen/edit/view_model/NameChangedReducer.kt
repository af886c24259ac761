package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * No trimming or validation happens here; the name reaches stateReducer.nameChanged exactly as
 * typed.
 */
class NameChangedReducer(
    private val viewModel: ProfileEditViewModel,
    private val name: String,
) : (SimpleContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: SimpleContext<ProfileEditState>): ProfileEditState {
        return viewModel.stateReducer.nameChanged(scope.state, name)
    }
}
