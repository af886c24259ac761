/*
 * Suspend callable that returns the device id kept in the main settings on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.SettingsComponent

internal class DeviceIdProvider(
    private val settingsCoreApi: SettingsComponent,
) {

    suspend operator fun invoke() = settingsCoreApi.mainSettings().getDeviceId()
}
