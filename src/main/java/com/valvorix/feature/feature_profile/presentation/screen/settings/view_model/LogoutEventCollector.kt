/*
 * Collects Boolean logout events and, for each one, calls the settings interactor's logout and
 * then sets the logout state through the shared state reducer. Reductions run on the intent Syntax
 * given at construction, so this collector is only meaningful while that intent is running.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LogoutEventCollector(
    private val model: ProfileSettingsViewModel,
    private val intent: Syntax<ProfileSettingsScreenState, ProfileSettingsSideEffect>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The emitted value goes straight to logout. On success, the Boolean that logout returns
        // becomes hasSocialToken.
        model.settingsInteractor.logout(value)
            .onSuccessSuspend { social ->
                intent.reduce {
                    model.stateReducer.withLogout(
                        state = state,
                        hasSocialToken = social,
                    )
                }
            }
            .onErrorSuspend {
                // A failed logout still applies the logout state, but hasSocialToken is forced to
                // false.
                intent.reduce {
                    model.stateReducer.withLogout(
                        state = state,
                        hasSocialToken = false,
                    )
                }
            }
    }
}
