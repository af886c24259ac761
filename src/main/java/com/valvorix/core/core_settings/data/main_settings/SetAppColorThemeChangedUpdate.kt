/*
 * Rebuilds Settings with the app color theme changed flag set to true; this class only ever sets
 * the flag and never clears it.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetAppColorThemeChangedUpdate {

    suspend operator fun invoke(settings: Settings): Settings =
        settings
            .toBuilder()
            .setAppColorThemeChanged(true)
            .build()
}
