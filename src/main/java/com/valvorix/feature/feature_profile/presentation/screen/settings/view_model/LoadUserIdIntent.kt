/*
 * Sets a user id on the settings screen state by passing it to LoadUserIdReducer, whose reduce
 * function Orbit calls with the current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.loadUserIdIntent(userId: String) {
    reduce(LoadUserIdReducer(userId)::reduce)
}
