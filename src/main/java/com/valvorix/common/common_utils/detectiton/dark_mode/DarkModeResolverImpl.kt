/*
 * Works out dark mode only on MiUi devices; elsewhere refresh stores false. On MiUi it reads the
 * night bit of the current configuration, but only while the app's default night mode is
 * unspecified; otherwise it keeps the previous value.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate

internal class DarkModeResolverImpl(
    private val miUIDetector: MiUiDetector
) : DarkModeDetector {

    private var cachedDarkMode: Boolean? = null

    /**
     * Reads false until refresh has stored a value.
     */
    override val isDarkMode: Boolean
        get() = cachedDarkMode ?: false

    override fun refresh(resources: Resources) {
        if (!miUIDetector.isMiUi) {
            cachedDarkMode = false
            return
        }

        val shouldUpdateNightMode =
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED

        if (shouldUpdateNightMode) {
            val hasNightFlag =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                        Configuration.UI_MODE_NIGHT_YES

            cachedDarkMode = hasNightFlag
        }
    }
}
