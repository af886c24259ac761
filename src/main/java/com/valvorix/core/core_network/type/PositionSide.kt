/*
 * Maps side positions such as LEFT, CENTRE and RIGHT from GraphQL schema strings to enum
 * constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class PositionSide(public val rawValue: String) {
  CENTRE("CENTRE"),
  CENTRE_RIGHT("CENTRE_RIGHT"),
  LEFT("LEFT"),
  LEFT_CENTRE("LEFT_CENTRE"),
  RIGHT("RIGHT"),
  /**
   * "UNKNOWN" parses to UNKNOWN, while an unlisted string such as "CENTRE_LEFT" falls back to
   * UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PositionSide", listOf("CENTRE", "CENTRE_RIGHT", "LEFT", "LEFT_CENTRE",
        "RIGHT", "UNKNOWN"))

    public fun safeValueOf(rawValue: String): PositionSide = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
