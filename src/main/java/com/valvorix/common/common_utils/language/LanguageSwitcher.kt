package com.valvorix.common.common_utils.language

import java.util.Locale

interface LanguageSwitcher {

    fun switchLanguage(locale: Locale)

    /**
     * Applies the current locale again, e.g. after something reset it.
     */
    fun refresh()
}
