/*
 * Maps GraphQL poll choice strings to enum constants, each constant carrying the exact string it
 * matches in rawValue.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class MatchPollOption(public val rawValue: String) {
  HOME_TEAM("HOME_TEAM"),
  DRAW("DRAW"),
  AWAY_TEAM("AWAY_TEAM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MatchPollOption", listOf("HOME_TEAM", "DRAW", "AWAY_TEAM"))

    /**
     * The match on rawValue is case-sensitive, so "home_team" or any unlisted string yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MatchPollOption = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
