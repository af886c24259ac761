/*
 * Reduce function that merges a loaded user and country list into the current state through the
 * view model's dataLoaded.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

class ReloadDataLoadedReducer(
    private val viewModel: ProfileEditViewModel,
    private val data: Pair<UserInfo, List<Country>>,
) : (IntentContext<ProfileEditState>) -> ProfileEditState {

    override fun invoke(scope: IntentContext<ProfileEditState>): ProfileEditState {
        // data.first is the UserInfo and data.second the domain Country list. This Country is the
        // common domain type, not the presentation model used by CountrySelectedReducer.
        return viewModel.stateReducer.dataLoaded(scope.state, data.first, data.second)
    }
}
