/*
 * Mirrors ReactionType without NONE, so passing "NONE" to safeValueOf here yields UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class ReactionTypeInput(public val rawValue: String) {
  LIKE("LIKE"),
  DISLIKE("DISLIKE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ReactionTypeInput", listOf("LIKE", "DISLIKE"))

    public fun safeValueOf(rawValue: String): ReactionTypeInput = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
