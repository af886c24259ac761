/*
 * Handles toggling of social notifications. The new state comes from
 * stateReducer.setSubscriptionPurchasable and is installed through SocialNotificationsReducer. If
 * that state leaves notifications off, a side effect chosen by a settingsLocalSource flag follows.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect.NotificationsPromptEffect
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect.ProfileSettingsSocialEffectEnabled
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.socialNotificationsIntent(
    enabled: Boolean,
    viewModel: ProfileSettingsViewModel,
) {
    // Computed from the state snapshot before reduce runs, so the reducer installs this object as
    // it stands and does not recompute it.
    val newState = viewModel.stateReducer.setSubscriptionPurchasable(
        state = state, enabled = enabled
    )
    reduce(SocialNotificationsReducer(newState)::reduce)
    // Tests the computed state, not the enabled argument; when notifications stay on, no side
    // effect is posted. For example, a stored flag of true posts NotificationsPromptEffect, and
    // false posts ProfileSettingsSocialEffectEnabled.
    if (newState.settings.socialNotificationsEnabled.not()) {
        val showDescription = viewModel.settingsLocalSource.getSearchHistory()
        if (showDescription) {
            postSideEffect(NotificationsPromptEffect)
        } else postSideEffect(ProfileSettingsSocialEffectEnabled)
    }
}
