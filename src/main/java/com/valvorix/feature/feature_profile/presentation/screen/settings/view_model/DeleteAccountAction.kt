/*
 * Handles the delete-account intent for the settings screen. It posts a side effect, logs out,
 * clears the authorized flag and opens the auth screen, in that order.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect.DeleteAccountIntent
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.deleteAccount(
    model: ProfileSettingsViewModel,
) {
    postSideEffect(DeleteAccountIntent)
    model.authInteractor.logout()
    // The authorized flag is cleared only after logout has returned and before navigation starts.
    model.authorizedStatusInteractor.setAuthorized(isAuthorized = false)
    model.appNavigator.navigateToAuth()
}
