/*
 * Suspend callable that reads the endpoint URL from the network settings whenever it is invoked.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.SettingsComponent

internal class EndpointProvider(
    private val settingsCoreApi: SettingsComponent,
) {

    suspend operator fun invoke() = settingsCoreApi.networkSettings().getEndpointUrl()
}
