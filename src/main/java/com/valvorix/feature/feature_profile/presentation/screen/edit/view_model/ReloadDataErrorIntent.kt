package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Unlike a successful reload, a failure posts no side effect; the UI sees it only through state.
 */
suspend fun SimpleSyntax<ProfileEditState, ProfileEditSideEffect>.reloadDataErrorIntent(
    viewModel: ProfileEditViewModel,
    error: Throwable,
) {
    reduce(ReloadDataErrorReducer(viewModel, error))
}
