/*
 * Suspend callable that fetches the stored user token from the user settings on each invocation.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.SettingsComponent

internal class AuthTokenProvider(
    private val settingsCoreApi: SettingsComponent,
) {

    suspend operator fun invoke() = settingsCoreApi.userSettings().getUserToken()
}
