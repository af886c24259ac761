/*
 * Maps BodyParagraphPlatform strings to constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class BodyParagraphPlatform(
    val rawValue: String
) {
    web("web"),
    mobileweb("mobileweb"),
    ios("ios"),
    android("android"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BodyParagraphPlatform", listOf("web", "mobileweb", "ios", "android"))

        /**
         * Linear search over the five entries; "Android" misses "android" by case and returns
         * UNKNOWN__, and the literal "UNKNOWN__" also returns UNKNOWN__ by matching itself.
         */
        fun fromRawValue(rawValue: String): BodyParagraphPlatform =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
