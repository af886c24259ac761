/*
 * switchLanguage records the locale in LanguageManager, sets it as the JVM default and writes it
 * into the context's resources; refresh writes LanguageManager's current locale in again.
 */
package com.valvorix.common.common_utils.language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class LanguageProviderImpl(private val context: Context) : LanguageSwitcher {

    override fun switchLanguage(locale: Locale) {
        LanguageManager.setLocale(locale)
        Locale.setDefault(locale)
        applyLocale(locale)
    }

    override fun refresh() {
        applyLocale(LanguageManager.currentLocale())
    }

    @Suppress("DEPRECATION")
    private fun applyLocale(locale: Locale) {
        val resources = context.resources
        // Working on a copy and handing it to updateConfiguration keeps the other configuration
        // fields as they were.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
