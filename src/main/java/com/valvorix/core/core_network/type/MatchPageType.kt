/*
 * Maps MatchPageType strings to nine constants plus UNKNOWN__; the EnumType repeats the nine names
 * in declaration order.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class MatchPageType(
    val rawValue: String
) {
    MAIN("MAIN"),
    CHAT("CHAT"),
    TIMELINE("TIMELINE"),
    STAT("STAT"),
    LINEUPS("LINEUPS"),
    TABLE("TABLE"),
    FORECASTS("FORECASTS"),
    NEWS("NEWS"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
            EnumType("MatchPageType", listOf("MAIN", "CHAT", "TIMELINE", "STAT", "LINEUPS", "TABLE", "FORECASTS", "NEWS", "VIDEO"))

        /**
         * Exact match only: "STAT" gives STAT, but "STATS" or "stat" give UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MatchPageType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
