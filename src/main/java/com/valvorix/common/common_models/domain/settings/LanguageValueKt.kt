package com.valvorix.common.common_models.domain.settings

/**
 * Finds the language whose code equals this string; otherwise falls back to [value], then to English.
 */
fun String.findByCodeOrDefault(value: LanguageValue? = null): LanguageValue {
    // The match is case-sensitive, and the first matching entry in declaration order wins.
    return LanguageValue.entries.firstOrNull { this == it.code } ?: value ?: LanguageValue.EN
}
