/*
 * Case helpers that read the current locale or language from LanguageManager on every call.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.language.LanguageManager

fun String.capitalize(): String {
    if(this.isEmpty()) return this
    val firstChar = this[0]
    // Only a lowercase first character is uppercased, so "abc" becomes "Abc" while "1bc" stays as
    // it is.
    val upperChar = if(firstChar.isLowerCase()) firstChar.uppercase(LanguageManager.currentLocale()) else firstChar.toString()
    return upperChar + substring(1)
}

fun String.lowercaseForLanguage(): String = if(LanguageManager.currentLanguage() != LanguageValue.DE) {
    lowercase()
} else {
    this
}
