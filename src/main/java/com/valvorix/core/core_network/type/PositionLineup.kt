/*
 * Maps lineup position strings of the GraphQL schema to enum constants describing where a player
 * lines up.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class PositionLineup(public val rawValue: String) {
  ATTACKING_MIDFIELDER("ATTACKING_MIDFIELDER"),
  DEFENDER("DEFENDER"),
  DEFENSIVE_MIDFIELDER("DEFENSIVE_MIDFIELDER"),
  GOALKEEPER("GOALKEEPER"),
  MIDFIELDER("MIDFIELDER"),
  STRIKER("STRIKER"),
  /**
   * UNKNOWN is a real schema value and parses to itself, while UNKNOWN__ is what safeValueOf
   * returns for unlisted strings, so callers can tell the two apart.
   */
  UNKNOWN("UNKNOWN"),
  WINGER("WINGER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PositionLineup", listOf("ATTACKING_MIDFIELDER", "DEFENDER",
        "DEFENSIVE_MIDFIELDER", "GOALKEEPER", "MIDFIELDER", "STRIKER", "UNKNOWN", "WINGER"))

    public fun safeValueOf(rawValue: String): PositionLineup = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
