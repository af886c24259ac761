package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_settings.di.SettingsComponent

/**
 * Suspends until user settings return the stored push token.
 */
suspend fun pushTokenSource(settingsCoreApi: SettingsComponent) =
    settingsCoreApi.userSettings().getPushToken()
