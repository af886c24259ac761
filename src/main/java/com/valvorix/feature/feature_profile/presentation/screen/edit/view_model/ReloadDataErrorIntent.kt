/*
 * Handles a failed reload with one reduce step that turns the error into the next state. It posts
 * no side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ProfileEditState, ProfileEditSideEffect>.reloadDataErrorIntent(
    viewModel: ProfileEditViewModel,
    error: Throwable,
) {
    // The error is handed to the reducer as is.
    reduce(ReloadDataErrorReducer(viewModel, error))
}
