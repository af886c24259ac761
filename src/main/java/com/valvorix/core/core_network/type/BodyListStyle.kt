/*
 * Converts BodyListStyle text to constants whose names keep the lowercase raw form; inputs like
 * "Disc" or "square" find no entry and become UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BodyListStyle(
    val rawValue: String
) {
    decimal("decimal"),
    disc("disc"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BodyListStyle", listOf("decimal", "disc"))

        fun fromRawValue(rawValue: String): BodyListStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
