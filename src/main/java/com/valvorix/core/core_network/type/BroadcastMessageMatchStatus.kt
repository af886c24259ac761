/*
 * Maps match status strings from broadcast messages to constants; declaration order follows the
 * schema list, with UNKNOWN__ appended last.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BroadcastMessageMatchStatus(
    val rawValue: String
) {
    BEFORE_MATCH("BEFORE_MATCH"),
    FIRST_TIME("FIRST_TIME"),
    BREAK("BREAK"),
    SECOND_TIME("SECOND_TIME"),
    MATCH_FINISHED("MATCH_FINISHED"),
    OVERTIME("OVERTIME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "BroadcastMessageMatchStatus",
            listOf("BEFORE_MATCH", "FIRST_TIME", "BREAK", "SECOND_TIME", "MATCH_FINISHED", "OVERTIME")
        )

        /**
         * Case-sensitive lookup: "OVERTIME" returns OVERTIME, while "overtime" or any unlisted
         * status returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BroadcastMessageMatchStatus =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
