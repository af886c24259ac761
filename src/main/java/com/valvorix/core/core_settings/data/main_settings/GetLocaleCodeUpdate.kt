/*
 * Writes the chosen language's value as the locale code through SettingsLocalSourceImpl when
 * invoked, instead of returning an updated Settings as the other update classes here do.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.AppLanguage
import kotlinx.coroutines.CoroutineScope

internal class GetLocaleCodeUpdate(private val impl: SettingsLocalSourceImpl, private val language: AppLanguage) {
    suspend operator fun invoke(scope: CoroutineScope) {
        impl.setLocaleCode(language.value)
    }
}
