/*
 * Applies freshly loaded user info and a country list to state, then posts two side effects so the
 * UI receives the countries and the profile name.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ProfileEditState, ProfileEditSideEffect>.reloadDataIntent(
    viewModel: ProfileEditViewModel,
    data: Pair<UserInfo, List<Country>>,
) {
    reduce(ReloadDataLoadedReducer(viewModel, data))
    // This is read after reduce, so state already holds the loaded countries here.
    postSideEffect(ProfileEditSideEffect.CountriesLoaded(state.countries))
    // A null profile yields an empty string, so ProfileTextChanged is still posted, with empty
    // text.
    postSideEffect(ProfileEditSideEffect.ProfileTextChanged(state.profile?.name ?: ""))
}
