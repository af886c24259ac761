package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect.ShowDeleteErrorIntent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The throwable is never read, so every error posts the same ShowDeleteErrorIntent.
 */
internal suspend fun SimpleSyntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.showDeleteError(
    @Suppress("UnusedParameter") error: Throwable,
) {
    postSideEffect(ShowDeleteErrorIntent)
}
