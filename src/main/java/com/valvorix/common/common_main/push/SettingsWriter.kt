/*
 * Maps three remote results onto local user settings: news sets privacy mode, matches sets email
 * notifications, social sets push enabled, and any success sets two more flags.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onFailureSuspend

class SettingsWriter(
    private val newsResult: OperationResult<Boolean>,
    private val impl: PushSettingsInteractorImpl,
    private val newsOn: Boolean,
    private val matchesResult: OperationResult<Boolean>,
    private val matchesOn: Boolean,
    private val socialResult: OperationResult<Boolean>,
) {
    suspend fun write() {
        // Success writes the caller's newsOn, not the result's value; Failure forces false; any
        // other result writes nothing.
        if (newsResult is OperationResult.Success) {
            impl.userSettingsSource().setPrivacyMode(on = newsOn)
        } else if (newsResult is OperationResult.Failure) {
            impl.userSettingsSource().setPrivacyMode(on = false)
        }

        if (matchesResult is OperationResult.Success) {
            impl.userSettingsSource().setEmailNotifications(on = matchesOn)
        } else if (matchesResult is OperationResult.Failure) {
            impl.userSettingsSource().setEmailNotifications(on = false)
        }

        // Here the result's own Boolean decides push, via PushEnabledWriter; a failure goes to
        // PushFailureHandler, which turns push off.
        socialResult.mapSuspend { on -> PushEnabledWriter(impl).invoke(on = on) }
            .onFailureSuspend { failure -> PushFailureHandler(impl).onError(failure) }

        // Example: news Success with matches and social Failure turns email and push off, yet
        // still turns hide spoilers and marketing consent on.
        if (newsResult is OperationResult.Success || matchesResult is OperationResult.Success || socialResult is OperationResult.Success) {
            impl.userSettingsSource().setHideSpoilers(on = true)
            impl.userSettingsSource().setMarketingConsent(on = true)
        }
    }
}
