package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.setShowSocialNotificationsDescriptionIntent(
    doNotShow: Boolean,
    viewModel: ProfileSettingsViewModel,
) {
    // Only true writes the local flag; false leaves the previously stored value as it is.
    if (doNotShow) {
        viewModel.settingsLocalSource.setSearchHistory()
    }
}
