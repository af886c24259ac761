/*
 * Records the user's choice about the social notifications description in the view model's
 * settingsLocalSource. socialNotificationsIntent later reads that value through getSearchHistory.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.setShowSocialNotificationsDescriptionIntent(
    doNotShow: Boolean,
    viewModel: ProfileSettingsViewModel,
) {
    // Only true writes anything; false changes neither the stored settings nor the screen state.
    if (doNotShow) {
        viewModel.settingsLocalSource.setSearchHistory()
    }
}
