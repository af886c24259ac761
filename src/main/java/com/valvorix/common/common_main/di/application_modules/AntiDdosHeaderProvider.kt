/*
 * Suspend callable that reads the anti-DDoS header from the network settings each time it is
 * invoked.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.SettingsComponent

internal class AntiDdosHeaderProvider(
    private val settingsCoreApi: SettingsComponent,
) {

    suspend operator fun invoke() = settingsCoreApi.networkSettings().getAntiDDOSHeader()
}
