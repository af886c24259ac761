/*
 * Converts raw TagTeamType strings to CLUB or NATIONAL, with UNKNOWN__ as the fallback for
 * unlisted values.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class TagTeamType(
  public val rawValue: String,
) {
  CLUB("CLUB"),
  NATIONAL("NATIONAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val graphQlType: EnumType = EnumType("TagTeamType", listOf("CLUB", "NATIONAL"))

    /**
     * Exact match, so "NATIONAL" gives NATIONAL while "national" gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): TagTeamType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
