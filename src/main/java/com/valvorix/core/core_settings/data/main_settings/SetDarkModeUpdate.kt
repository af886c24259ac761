/*
 * Rebuilds Settings with the dark mode flag set to the boolean captured at construction, so each
 * instance always applies the same value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetDarkModeUpdate(private val isDarkMode: Boolean) {

    suspend operator fun invoke(settings: Settings): Settings = settings
        .toBuilder()
        .setDarkMode(isDarkMode)
        .build()
}
