/*
 * Converts match status strings from the GraphQL schema into enum constants, with UNKNOWN__
 * catching any value the enum does not list.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class MatchStatus(public val rawValue: String) {
  UNDEFINED("UNDEFINED"),
  NOT_STARTED("NOT_STARTED"),
  LIVE("LIVE"),
  POSTPONED("POSTPONED"),
  DELAYED("DELAYED"),
  CANCELLED("CANCELLED"),
  CLOSED("CLOSED"),
  START_DELAYED("START_DELAYED"),
  /**
   * CANCELED and CANCELLED are separate constants; safeValueOf matches spelling exactly, so each
   * string yields its own constant.
   */
  CANCELED("CANCELED"),
  ENDED("ENDED"),
  ABANDONED("ABANDONED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("matchStatus", listOf("UNDEFINED", "NOT_STARTED", "LIVE", "POSTPONED",
        "DELAYED", "CANCELLED", "CLOSED", "START_DELAYED", "CANCELED", "ENDED", "ABANDONED"))

    public fun safeValueOf(rawValue: String): MatchStatus = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
