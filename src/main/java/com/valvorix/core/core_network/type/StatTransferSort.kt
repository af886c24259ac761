/*
 * Maps raw statTransferSort GraphQL strings to constants, with UNKNOWN__ catching any string that
 * is not listed.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class StatTransferSort(
  public val rawValue: String,
) {
  ASC_DATE("ASC_DATE"),
  DESC_DATE("DESC_DATE"),
  ASC_PRICE("ASC_PRICE"),
  DESC_PRICE("DESC_PRICE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val graphQlType: EnumType = EnumType("statTransferSort", listOf("ASC_DATE", "DESC_DATE", "ASC_PRICE", "DESC_PRICE"))

    /**
     * Case-sensitive linear match, so "DESC_PRICE" gives DESC_PRICE while "desc_price" gives
     * UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): StatTransferSort = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
