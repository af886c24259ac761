/*
 * Maps player role strings from the GraphQL schema to enum constants, including MANAGER and a NONE
 * role.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class Position(public val rawValue: String) {
  FORWARD("FORWARD"),
  GOALKEEPER("GOALKEEPER"),
  DEFENDER("DEFENDER"),
  MANAGER("MANAGER"),
  MIDFIELDER("MIDFIELDER"),
  /**
   * NONE is a listed schema value and differs from UNKNOWN__, which safeValueOf returns only for
   * strings not in entries.
   */
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Position", listOf("FORWARD", "GOALKEEPER", "DEFENDER", "MANAGER",
        "MIDFIELDER", "NONE"))

    public fun safeValueOf(rawValue: String): Position = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
