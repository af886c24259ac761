/*
 * Lists the values of the schema enum statSourceList, with each constant holding its exact wire
 * string in rawValue. fromRawValue searches every constant for that string and falls back to
 * UNKNOWN__, which the twelve-name typeDef list leaves out.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName")
enum class StatSourceList(
    val rawValue:   /** Сохраняем исходное значение энама */ String
) {
    EXTERNAL(
        rawValue = "EXTERNAL"
    ),

    GLOBAL(
        rawValue = "GLOBAL"
    ),

    SPORTRADAR(
        rawValue = "SPORTRADAR"
    ),

    PERFORM(
        rawValue = "PERFORM"
    ),

    SPORTS(
        rawValue = "SPORTS"
    ),

    SPORTS_TAG(
        rawValue = "SPORTS_TAG"
    ),

    SPORTS_HUB(
        rawValue = "SPORTS_HUB"
    ),

    VALVORIX_HUB(
        rawValue = "VALVORIX_HUB"
    ),

    OPTA(
        rawValue = "OPTA"
    ),

    TAG(
        rawValue = "TAG"
    ),

    UA_TAG(
        rawValue = "UA_TAG"
    ),

    BY_TAG(
        rawValue = "BY_TAG"
    ),

    /**
     * UNKNOWN is returned when the value sent by the server is not supported by your version of the library
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    )
    ;

    companion object {
        private val typeDef: EnumType = EnumType(
            "statSourceList",
            listOf(
                "EXTERNAL", "GLOBAL", "SPORTRADAR", "PERFORM", "SPORTS", "SPORTS_TAG", "SPORTS_HUB",
                "VALVORIX_HUB", "OPTA", "TAG", "UA_TAG", "BY_TAG"
            )
        )

        /**
         * The match is whole-string and case-sensitive: "TAG" gives TAG, not SPORTS_TAG or UA_TAG,
         * and "tag" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatSourceList =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
