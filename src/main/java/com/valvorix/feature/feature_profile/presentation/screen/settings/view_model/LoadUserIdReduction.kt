/*
 * Copies the current settings screen state with userId replaced by the given id. As a function
 * type, it can be passed directly as a reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadUserIdReduction(
    private val id: String,
) : (IntentContext<ProfileSettingsScreenState>) -> ProfileSettingsScreenState {

    override fun invoke(
        scope: IntentContext<ProfileSettingsScreenState>,
    ): ProfileSettingsScreenState {
        return scope.state.copy(userId = id)
    }
}
