/*
 * Maps broadcast message icon strings to constants, with UNKNOWN__ catching any value outside the
 * seven listed in the EnumType.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BroadcastMessageIconType(
    val rawValue: String
) {
    EMPTY("EMPTY"),
    GOAL("GOAL"),
    YELLOW_CARD("YELLOW_CARD"),
    RED_CARD("RED_CARD"),
    YELLOW_RED_CARD("YELLOW_RED_CARD"),
    SUBSTITUTION("SUBSTITUTION"),
    ATTENTION("ATTENTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "BroadcastMessageIconType",
            listOf("EMPTY", "GOAL", "YELLOW_CARD", "RED_CARD", "YELLOW_RED_CARD", "SUBSTITUTION", "ATTENTION")
        )

        /**
         * Compares against every entry including UNKNOWN__, so "YELLOW_RED_CARD" resolves exactly
         * while "YELLOW-RED-CARD" or lowercase forms fall back to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BroadcastMessageIconType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
