/*
 * Converts raw TagPageType strings into one of four constants, falling back to UNKNOWN__ for
 * unlisted input.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class TagPageType(
  public val rawValue: String,
) {
  TOURNAMENT("TOURNAMENT"),
  CLUB("CLUB"),
  PERSON("PERSON"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val graphQlType: EnumType = EnumType("TagPageType", listOf("TOURNAMENT", "CLUB", "PERSON", "OTHER"))

    /**
     * OTHER is an ordinary schema value, distinct from the UNKNOWN__ fallback, so "OTHER" returns
     * OTHER.
     */
    public fun fromRawValue(rawValue: String): TagPageType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
