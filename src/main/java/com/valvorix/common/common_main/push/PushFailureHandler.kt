/*
 * Switches push off in user settings on every error, without reading the failure.
 */
package com.valvorix.common.common_main.push

class PushFailureHandler(
    private val impl: PushSettingsInteractorImpl,
) {
    suspend fun onError(failure: Throwable) {
        impl.userSettingsSource().setPushEnabled(on = false)
    }
}
