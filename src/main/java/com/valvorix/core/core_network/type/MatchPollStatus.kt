/*
 * Maps the poll status strings of the GraphQL schema to enum constants for a match poll.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class MatchPollStatus(public val rawValue: String) {
  NOT_STARTED("NOT_STARTED"),
  AVAILABLE("AVAILABLE"),
  CLOSED("CLOSED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ is absent, so it names no schema value.
     */
    public val type: EnumType = EnumType("MatchPollStatus", listOf("NOT_STARTED", "AVAILABLE", "CLOSED"))

    public fun safeValueOf(rawValue: String): MatchPollStatus = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
