package com.valvorix.common.common_utils.app_mode

/**
 * The activity that switches the app between its dark and light colour schemes.
 */
interface AppColorSchemeSwitcher {
    fun apply(darkMode: Boolean)
}
