/*
 * Replaces the locale code inside the nested language part of Settings with the localeCode of the
 * given LanguageValue. The language part is rebuilt from its current fields before being set back
 * on Settings.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.Settings

internal class SetLocaleCodeUpdate(private val appLanguage: LanguageValue) {
    suspend operator fun invoke(settings: Settings): Settings =
        settings.toBuilder().setLanguage(
            settings.language.toBuilder()
                .setLocaleCode(appLanguage.localeCode)
                .build()
        ).build()
}
