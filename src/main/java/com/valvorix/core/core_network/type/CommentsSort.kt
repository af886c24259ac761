/*
 * Maps comment sort orders to constants; fromRawValue returns UNKNOWN__ when no entry's rawValue
 * equals the input exactly, as with "Best".
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class CommentsSort(
    val rawValue: String
) {
    NEWEST("NEWEST"),
    OLDEST("OLDEST"),
    BEST("BEST"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CommentsSort", listOf("NEWEST", "OLDEST", "BEST"))

        fun fromRawValue(rawValue: String): CommentsSort = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
