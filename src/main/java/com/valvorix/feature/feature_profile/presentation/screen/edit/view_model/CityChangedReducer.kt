/*
 * Wraps one city string as an Orbit reduce function that returns the view model's state reducer
 * result for the current state and that city.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class CityChangedReducer(
    private val viewModel: ProfileEditViewModel,
    private val city: String,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // The state is read from scope when Orbit runs the reduce, not when this object is built.
        return viewModel.stateReducer.cityChanged(scope.state, city)
    }
}
