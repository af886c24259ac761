package com.valvorix.core.core_network.mapper

/**
 * The language code the transfers request carries: the server language's code in lower case.
 */
class LocaleNamesMapper(
    private val localeMapper: LocaleMapper,
    private val commonMapper: CoreMappers,
) {

    fun mapLocaleCode(language: String): String = localeMapper.mapLanguage(language).rawValue.lowercase()
}
