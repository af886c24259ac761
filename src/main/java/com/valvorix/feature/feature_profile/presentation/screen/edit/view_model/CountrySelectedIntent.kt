/*
 * Handles a country pick by applying it to state through a reducer, then asking the UI to show the
 * country's name as profile text.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ProfileEditState, ProfileEditSideEffect>.countrySelectedIntent(
    viewModel: ProfileEditViewModel,
    country: Country,
) {
    // Selection is ignored while the screen is loading
    if (state.isLoading) return
    reduce(CountrySelectedReducer(viewModel, country))
    // This is posted after reduce, so it fires only once state holds the selection. The early
    // return above posts no side effect at all.
    postSideEffect(ProfileEditSideEffect.ProfileTextChanged(country.name))
}
