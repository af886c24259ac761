/*
 * Turns BodyListType strings into constants; fromRawValue scans the entries in order and returns
 * UNKNOWN__ for anything besides "ordered" and "unordered".
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BodyListType(
    val rawValue: String
) {
    ordered("ordered"),
    unordered("unordered"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BodyListType", listOf("ordered", "unordered"))

        fun fromRawValue(rawValue: String): BodyListType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
