/*
 * Turns raw statTypePlayer strings from GraphQL into constants, and maps anything it does not
 * recognise to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class StatTypePlayer(
  public val rawValue: String,
) {
  GOALKEEPER("GOALKEEPER"),
  DEFENDER("DEFENDER"),
  MIDFIELDER("MIDFIELDER"),
  FORWARD("FORWARD"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the four schema values; UNKNOWN__ is not among them.
     */
    private val graphQlType: EnumType = EnumType("statTypePlayer", listOf("GOALKEEPER", "DEFENDER", "MIDFIELDER", "FORWARD"))

    public fun fromRawValue(rawValue: String): StatTypePlayer = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
