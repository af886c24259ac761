package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName")
enum class StatResult(
    val rawValue:   /** Сохраняем исходное значение энама */ String
) {
    WIN(
        rawValue = "WIN"
    ),

    DRAW(
        rawValue = "DRAW"
    ),

    LOSE(
        rawValue = "LOSE"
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
            "statResult",
            listOf("WIN", "DRAW", "LOSE")
        )

        /**
         * Only exact "WIN", "DRAW" or "LOSE" match; "win" or any other string gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatResult =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
