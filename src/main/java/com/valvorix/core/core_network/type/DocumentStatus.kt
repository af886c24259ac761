/*
 * Maps document publication states to constants; a string other than the two listed values,
 * compared case-sensitively, resolves to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class DocumentStatus(
    val rawValue: String
) {
    UNPUBLISHED("UNPUBLISHED"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DocumentStatus", listOf("UNPUBLISHED", "PUBLISHED"))

        fun fromRawValue(rawValue: String): DocumentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
