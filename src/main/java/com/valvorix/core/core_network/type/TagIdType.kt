/*
 * Maps raw TagIdType strings to TAG or HRU and sends every other string to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class TagIdType(
  public val rawValue: String,
) {
  TAG("TAG"),
  HRU("HRU"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds the schema name and the two known values, without UNKNOWN__.
     */
    private val graphQlType: EnumType = EnumType("TagIdType", listOf("TAG", "HRU"))

    public fun fromRawValue(rawValue: String): TagIdType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
