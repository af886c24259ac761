/*
 * Reduce function that replaces the whole state with one built beforehand.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class ProfileUpdatedReducer(
    private val newState: ProfileEditState,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // scope.state is ignored, so any change made after newState was built is overwritten.
        return newState
    }
}
