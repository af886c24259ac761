/*
 * Decodes raw statWinner strings into AWAY, DRAW or HOME, with UNKNOWN__ covering values this enum
 * does not list.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class StatWinner(
  public val rawValue: String,
) {
  AWAY("AWAY"),
  DRAW("DRAW"),
  HOME("HOME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val graphQlType: EnumType = EnumType("statWinner", listOf("AWAY", "DRAW", "HOME"))

    /**
     * Exact match, so "HOME" returns HOME while "Home" returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): StatWinner = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
