/*
 * Returns the theme mode string read from the main settings source.
 */
package com.valvorix.common.common_main.push

class ToggleLanguageLoader(private val impl: PushSettingsInteractorImpl) {
    suspend operator fun invoke(): String = impl.mainSettingsSource().getThemeMode()
}
