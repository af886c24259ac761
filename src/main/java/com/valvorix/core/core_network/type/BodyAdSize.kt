/*
 * Maps the schema's BodyAdSize strings to constants; fromRawValue needs an exact, case-sensitive
 * match, so "small" or any unlisted value yields UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BodyAdSize(
    val rawValue: String
) {
    SMALL("SMALL"),
    LARGE("LARGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BodyAdSize", listOf("SMALL", "LARGE"))

        fun fromRawValue(rawValue: String): BodyAdSize = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
