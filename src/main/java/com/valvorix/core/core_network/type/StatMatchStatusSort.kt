/*
 * Converts the PREV and NEXT strings of the schema's statMatchStatusSort enum to constants and
 * back. fromRawValue turns any other string into UNKNOWN__ instead of failing.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatMatchStatusSort(
    private val rawValue: String,
) {
  PREV("PREV"),

  NEXT("NEXT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String): StatMatchStatusSort = entries.find { it.rawValue == rawValue
        } ?: UNKNOWN__

    val type: EnumType = EnumType(
        name = "statMatchStatusSort",
        values = listOf("PREV","NEXT")
    )
  }
}
