package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ProfileUpdatedReducer(
    private val newState: ProfileEditState,
) : (SimpleContext<ProfileEditState>) -> ProfileEditState {

    /**
     * scope.state is ignored: anything reduced after newState was built is overwritten.
     */
    override fun invoke(scope: SimpleContext<ProfileEditState>): ProfileEditState {
        return newState
    }
}
