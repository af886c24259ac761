/*
 * Carries one chosen presentation-layer Country into Orbit's reduce step, where it is combined
 * with the current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class CountrySelectedReducer(
    private val viewModel: ProfileEditViewModel,
    private val country: Country,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // scope.state is the latest state at reduce time, so edits made before this runs are kept.
        return viewModel.stateReducer.countrySelected(scope.state, country)
    }
}
