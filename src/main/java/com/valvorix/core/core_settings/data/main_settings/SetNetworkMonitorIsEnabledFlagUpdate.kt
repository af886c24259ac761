/*
 * Rebuilds Settings with the network monitor enabled flag set to the constructor value and returns
 * the new Settings to the caller.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetNetworkMonitorIsEnabledFlagUpdate(private val enabled: Boolean) {

    suspend operator fun invoke(settings: Settings): Settings =
        settings
            .toBuilder()
            .setNetworkMonitorIsEnabled(enabled)
            .build()
}
