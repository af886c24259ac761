/*
 * Converts the IN, OUT and ALL strings of the schema's statInOut enum to constants and back, and
 * fromRawValue maps any other string to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatInOut(
    private val rawValue: String,
) {
  IN("IN"),

  OUT("OUT"),

  ALL("ALL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String): StatInOut = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__

    val type: EnumType = EnumType(
        name = "statInOut",
        values = listOf("IN","OUT","ALL")
    )
  }
}
