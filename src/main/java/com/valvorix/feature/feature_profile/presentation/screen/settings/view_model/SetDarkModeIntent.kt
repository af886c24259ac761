package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Changes only the screen state; this intent writes nothing to local settings.
 */
internal suspend fun SimpleSyntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.setDarkModeIntent(darkMode: Boolean) {
    reduce(SetDarkModeReducer(darkMode)::reduce)
}
