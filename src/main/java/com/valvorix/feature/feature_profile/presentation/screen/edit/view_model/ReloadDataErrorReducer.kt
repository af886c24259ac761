/*
 * Reduce function for a failed data load.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class ReloadDataErrorReducer(
    private val viewModel: ProfileEditViewModel,
    private val error: Throwable,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // Unlike the other reducers here, it ignores scope.state and builds the next state from
        // the error alone. Fields of the prior state are not passed to loadingFailed.
        return viewModel.stateReducer.loadingFailed(error)
    }
}
