/*
 * Rebuilds the settings screen state from freshly loaded ProfileSettings and an authorization
 * flag. The merge is left to the view model's stateReducer.applySettings, along with the language
 * list read from languagesProvider at reduce time.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReloadDataReducer(
    private val viewModel: ProfileSettingsViewModel,
    private val settings: ProfileSettings,
    private val authorized: Boolean,
) {

    fun reduce(reduceScope: IntentContext<ProfileSettingsScreenState>): ProfileSettingsScreenState {
        return viewModel.stateReducer.applySettings(
            state = reduceScope.state, settings = settings,
            authorized = authorized, languages = viewModel.languagesProvider.languages
        )
    }
}
