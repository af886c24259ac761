/*
 * Sets only darkMode on a copy of the nested settings and puts that copy into a copy of the
 * current state, so every other field keeps its value.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SetDarkModeReducer(
    private val darkMode: Boolean,
) {

    fun reduce(reduceScope: IntentContext<ProfileSettingsScreenState>): ProfileSettingsScreenState {
        val state = reduceScope.state
        return state.copy(
            settings = state.settings.copy(darkMode = darkMode),
        )
    }
}
