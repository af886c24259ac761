/*
 * Suspend callable that reads the current locale from the main settings on every invocation.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.SettingsComponent

internal class AppLanguageCodeProvider(
    private val settingsCoreApi: SettingsComponent,
) {

    suspend operator fun invoke() = settingsCoreApi.mainSettings().getLocale()
}
