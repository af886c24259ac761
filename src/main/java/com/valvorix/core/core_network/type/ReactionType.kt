/*
 * Maps reaction strings of the GraphQL schema to enum constants, including NONE alongside LIKE and
 * DISLIKE.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class ReactionType(public val rawValue: String) {
  NONE("NONE"),
  LIKE("LIKE"),
  DISLIKE("DISLIKE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ReactionType", listOf("NONE", "LIKE", "DISLIKE"))

    /**
     * "NONE" parses to NONE; only unlisted strings give UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ReactionType = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
