/*
 * Reduce function that applies a country filter string to the current state by delegating to the
 * view model's state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class FilterCountriesReducer(
    private val viewModel: ProfileEditViewModel,
    private val filter: String,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // The matching rules live in filterCountries. This class only forwards the string as
        // given.
        return viewModel.stateReducer.filterCountries(scope.state, filter)
    }
}
