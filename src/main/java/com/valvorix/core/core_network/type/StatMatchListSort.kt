/*
 * Holds the match-list sort orders as constants whose raw strings are sent to and read from the
 * GraphQL API.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatMatchListSort(
    private val rawValue: String,
) {
  ASC("ASC"),

  DESC("DESC"),

  ASC_SCHEDULED_AT("ASC_SCHEDULED_AT"),

  DESC_SCHEDULED_AT("DESC_SCHEDULED_AT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    /**
     * Only exact matches count: "desc" or a value the enum lacks gives UNKNOWN__ instead of an
     * exception.
     */
    fun fromRawValue(rawValue: String): StatMatchListSort = entries.find { it.rawValue == rawValue
        } ?: UNKNOWN__

    val type: EnumType = EnumType(
        name = "statMatchListSort",
        values = listOf("ASC","DESC","ASC_SCHEDULED_AT","DESC_SCHEDULED_AT")
    )
  }
}
