/*
 * Writes the given on flag as the push-enabled user setting.
 */
package com.valvorix.common.common_main.push

class PushEnabledWriter(private val impl: PushSettingsInteractorImpl) {

    suspend operator fun invoke(on: Boolean) {
        impl.userSettingsSource().setPushEnabled(on = on)
    }
}
