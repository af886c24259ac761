/*
 * Exposes a dark-mode flag and a refresh call that takes the app's resources.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

import android.content.res.Resources

interface DarkModeDetector {

    val isDarkMode: Boolean

    fun refresh(resources: Resources)
}
