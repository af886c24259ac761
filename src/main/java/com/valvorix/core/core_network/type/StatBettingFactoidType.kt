/*
 * Converts betting factoid type strings to constants and back. fromRawValue scans the entries in
 * order and returns UNKNOWN__ when no raw value matches exactly.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatBettingFactoidType(
    private val rawValue: String,
) {
  OUTCOME("OUTCOME"),

  INDIVIDUAL_TOTAL("INDIVIDUAL_TOTAL"),

  /**
   * This is a real schema value, so fromRawValue returns it as is; only unlisted strings fall
   * through to UNKNOWN__.
   */
  UNKNOWN_BETTING_FACTOID_TYPE("UNKNOWN_BETTING_FACTOID_TYPE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String): StatBettingFactoidType = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
        name = "statBettingFactoidType",
        values = listOf("OUTCOME","INDIVIDUAL_TOTAL","UNKNOWN_BETTING_FACTOID_TYPE")
    )
  }
}
