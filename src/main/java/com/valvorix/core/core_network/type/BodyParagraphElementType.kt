/*
 * Maps paragraph element kinds to constants; the EnumType lists only "text" and "link", leaving
 * UNKNOWN__ as fromRawValue's fallback for unmatched strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BodyParagraphElementType(
    val rawValue: String
) {
    text("text"),
    link("link"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BodyParagraphElementType", listOf("text", "link"))

        fun fromRawValue(rawValue: String): BodyParagraphElementType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
