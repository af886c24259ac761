/*
 * Maps broadcast update kinds to constants; apart from the literal "UNKNOWN__", only "UPDATE" and
 * "DELETE" match an entry, and every other string becomes UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BroadcastMessageUpdateType(
    val rawValue: String
) {
    UPDATE("UPDATE"),
    DELETE("DELETE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BroadcastMessageUpdateType", listOf("UPDATE", "DELETE"))

        fun fromRawValue(rawValue: String): BroadcastMessageUpdateType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
