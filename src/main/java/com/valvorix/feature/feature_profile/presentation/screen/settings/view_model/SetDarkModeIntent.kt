/*
 * Stores a dark mode choice in the screen state through SetDarkModeReducer inside an Orbit reduce
 * block; this function itself persists nothing and posts no side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.setDarkModeIntent(darkMode: Boolean) {
    reduce(SetDarkModeReducer(darkMode)::reduce)
}
