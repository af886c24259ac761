package org.talnotix.realmadrid2018.language

import com.valvorix.common.common_models.domain.settings.AppLanguage
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findByCodeOrDefault
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.language.LanguageProvider
import java.util.Locale

class LanguageProviderImpl : LanguageProvider {

    /**
     * Spanish is the fallback and is flagged current here, unlike getDefaultSettings(), which
     * builds one without the selected flag.
     */
    private val defaultSettings = AppLanguage(selected = true, value = LanguageValue.ES)

    override fun getDefaultSettings(): AppLanguage = AppLanguage(value = LanguageValue.ES)

    override fun getCurrentSettings(): AppLanguage {
        val currentLanguageCode = Locale.getDefault().language
        // A system language that matches no listed entry yields defaultSettings.
        val currentLanguage = currentLanguageCode.findByCodeOrDefault(null)
        return getLanguages().find { it.value == currentLanguage } ?: defaultSettings
    }

    /** The app's languages, the one it shows now marked selected. */
    override fun getLanguages(): List<AppLanguage> = listOf(LanguageValue.ES, LanguageValue.EN, LanguageValue.FR)
        .map { AppLanguage(selected = it == LanguageManager.currentLanguage(), value = it) }
}
