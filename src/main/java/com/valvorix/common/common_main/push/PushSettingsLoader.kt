/*
 * Returns the user settings snapshot that the user settings source's getLoginStatus call provides.
 */
package com.valvorix.common.common_main.push

import com.valvorix.core.core_settings.domain.models.UserSettings

class PushSettingsLoader(private val impl: PushSettingsInteractorImpl) {
    suspend operator fun invoke(): UserSettings = impl.userSettingsSource().getLoginStatus()
}
