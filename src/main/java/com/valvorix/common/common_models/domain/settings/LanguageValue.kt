package com.valvorix.common.common_models.domain.settings

/**
 * The app's languages: code is the language code, title the language's own name.
 */
enum class LanguageValue(
    val code: String,
    val countryCode: String,
    val title: String,
) {
    AR("ar", "SA", "العربية"),
    BE("be", "BY", "Беларуская"),
    DE("de", "DE", "Deutsch"),
    EN("en", "US", "English"),
    ES("es", "ES", "Español"),
    FR("fr", "FR", "Français"),
    IT("it", "IT", "Italiano"),
    RU("ru", "RU", "Русский"),
    UK("uk", "UA", "Українська");

    val languageCode: String
        get() = code
}
