package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findByCodeOrDefault
import java.util.Locale

/**
 * Holds the app's current locale; it is the system default until a language is switched.
 */
object LanguageManager {

    @Volatile
    private var locale: Locale? = null

    fun currentLocale(): Locale = locale ?: Locale.getDefault()

    fun currentLanguage(): LanguageValue = currentLocale().language.findByCodeOrDefault()

    internal fun setLocale(locale: Locale) {
        this.locale = locale
    }
}
