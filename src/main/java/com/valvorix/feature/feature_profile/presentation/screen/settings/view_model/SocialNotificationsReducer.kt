/*
 * Holds a screen state computed before the reduce call; reduce ignores the current Orbit state and
 * returns the stored one unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SocialNotificationsReducer(
    private val newState: ProfileSettingsScreenState,
) {

    fun reduce(reduceScope: IntentContext<ProfileSettingsScreenState>): ProfileSettingsScreenState = newState
}
