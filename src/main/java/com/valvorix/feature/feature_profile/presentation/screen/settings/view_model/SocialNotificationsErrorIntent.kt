/*
 * Handles a failure in the social notifications flow by calling
 * stateReducer.setSubscriptionPurchasable with the current state and enabled set to false; the
 * throwable is never inspected.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>.invokeThrowable(
    e: Throwable,
    viewModel: ProfileSettingsViewModel,
) {
    viewModel.stateReducer.setSubscriptionPurchasable(state = state, enabled = false)
}
