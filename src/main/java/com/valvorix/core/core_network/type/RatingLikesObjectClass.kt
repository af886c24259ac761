/*
 * Maps the object kinds COMMENT, NEWS, CHAT and POST from GraphQL schema strings to enum
 * constants, separately from ObjectClass.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class RatingLikesObjectClass(public val rawValue: String) {
  COMMENT("COMMENT"),
  NEWS("NEWS"),
  /**
   * Unlike ObjectClass, this enum has a single CHAT value, so "CHATMESSAGE" here returns
   * UNKNOWN__.
   */
  CHAT("CHAT"),
  POST("POST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("RatingLikesObjectClass", listOf("COMMENT", "NEWS", "CHAT", "POST"))

    public fun safeValueOf(rawValue: String): RatingLikesObjectClass = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
