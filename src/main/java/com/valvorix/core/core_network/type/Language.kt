/*
 * Maps Language strings to the nine listed constants; fromRawValue is case-sensitive, so "ru"
 * yields UNKNOWN__, and codes present only in LanguageID, such as "PL", also fall back.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class Language(
    val rawValue: String
) {
    RU("RU"),
    UK("UK"),
    BE("BE"),
    EN("EN"),
    ES("ES"),
    IT("IT"),
    DE("DE"),
    FR("FR"),
    AR("AR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Language", listOf("RU", "UK", "BE", "EN", "ES", "IT", "DE", "FR", "AR"))

        fun fromRawValue(rawValue: String): Language = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
