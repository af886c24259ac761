/*
 * Converts raw statWindowTransfers strings to WINTER or SUMMER, and returns UNKNOWN__ for any
 * other input rather than throwing.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class StatWindowTransfers(
  public val rawValue: String,
) {
  WINTER("WINTER"),
  SUMMER("SUMMER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val graphQlType: EnumType = EnumType("statWindowTransfers", listOf("WINTER", "SUMMER"))

    /**
     * Searches values() in declaration order, so each call allocates the array and scans at most
     * three entries.
     */
    public fun fromRawValue(rawValue: String): StatWindowTransfers = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
