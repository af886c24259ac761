/*
 * Maps complaint content statuses to constants; the three schema values match exactly, while
 * lookups such as "approved" miss by case and fall back to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class ComplaintContentStatus(
    val rawValue: String
) {
    OPEN("OPEN"),
    APPROVED("APPROVED"),
    DECLINED("DECLINED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ComplaintContentStatus", listOf("OPEN", "APPROVED", "DECLINED"))

        fun fromRawValue(rawValue: String): ComplaintContentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
