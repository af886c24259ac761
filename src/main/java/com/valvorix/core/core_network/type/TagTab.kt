/*
 * Maps raw TagTab strings to nine tab constants and returns UNKNOWN__ for anything else.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class TagTab(
  public val rawValue: String,
) {
  MAIN("MAIN"),
  STAT("STAT"),
  NEWS("NEWS"),
  TRANSFER("TRANSFER"),
  BLOGPOST("BLOGPOST"),
  CALENDAR("CALENDAR"),
  TEAM("TEAM"),
  TABLE("TABLE"),
  BLOG("BLOG"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val graphQlType: EnumType = EnumType("TagTab", listOf("MAIN", "STAT", "NEWS", "TRANSFER", "BLOGPOST", "CALENDAR", "TEAM", "TABLE", "BLOG"))

    /**
     * Whole-string match only, so "BLOG" gives BLOG and "BLOGPOST" gives BLOGPOST, while "BLOGS"
     * matches neither and gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): TagTab = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
