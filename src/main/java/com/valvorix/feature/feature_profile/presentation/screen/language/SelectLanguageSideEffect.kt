/*
 * Lists the two one-off events the language screen handles: asking to confirm a restart, and
 * applying a chosen locale.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale

sealed interface SelectLanguageSideEffect {
    data class ShowResetApplicationDialog(val languageValue: LanguageValue) : SelectLanguageSideEffect
    data class RestartAppAndSetNewLocale(val locale: Locale) : SelectLanguageSideEffect
}
