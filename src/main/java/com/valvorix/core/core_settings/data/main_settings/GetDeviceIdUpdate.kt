/*
 * Returns Settings rebuilt through its builder with the device id set to the string captured at
 * construction.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class GetDeviceIdUpdate(private val deviceId: String) {

    suspend operator fun invoke(settings: Settings): Settings =
        settings
            .toBuilder()
            .setDeviceId(deviceId)
            .build()
}
