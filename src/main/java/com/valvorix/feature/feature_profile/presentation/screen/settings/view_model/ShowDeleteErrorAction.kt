/*
 * Reports a failed account deletion to the UI by posting ShowDeleteErrorIntent. The error is never
 * read, so every failure produces the same side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect.ShowDeleteErrorIntent
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.showDeleteError(
    @Suppress("UnusedParameter") error: Throwable,
) {
    postSideEffect(ShowDeleteErrorIntent)
}
