package com.valvorix.core.core_network.mapper

import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.LanguageID

/**
 * Turns the app's language code ("en", "ru", or a locale such as "en_US") into the server's
 * language enums. A code the server does not know falls back to English.
 */
class LocaleMapper {

    fun mapLanguage(language: String): Language =
        Language.entries.find { it != Language.UNKNOWN__ && it.rawValue.equals(code(language), ignoreCase = true) }
            ?: Language.EN

    fun mapLocale(locale: String): Language = mapLanguage(locale)

    fun toLanguage(language: String): Language = mapLanguage(language)

    fun mapLanguageId(language: String): LanguageID =
        LanguageID.entries.find { it.rawValue.equals(code(language), ignoreCase = true) } ?: LanguageID.EN

    private fun code(locale: String): String = locale.substringBefore('_').substringBefore('-')
}
