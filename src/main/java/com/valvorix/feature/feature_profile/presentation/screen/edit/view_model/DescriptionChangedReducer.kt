/*
 * Reduce function for edited description text. It holds the text given at construction and returns
 * the view model's descriptionChanged result.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class DescriptionChangedReducer(
    private val viewModel: ProfileEditViewModel,
    private val bio: String,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // The text is passed on unchecked, so an empty string goes through as well.
        return viewModel.stateReducer.descriptionChanged(scope.state, bio)
    }
}
