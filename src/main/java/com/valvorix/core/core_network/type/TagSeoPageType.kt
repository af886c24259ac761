/*
 * Maps raw TagSeoPageType strings to constants, falling back to UNKNOWN__ for anything unlisted.
 * Several names, such as MAIN, NEWS and TABLE, also occur in TagTab, but they belong to a separate
 * type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class TagSeoPageType(
  public val rawValue: String,
) {
  MAIN("MAIN"),
  NEWS("NEWS"),
  BLOGS("BLOGS"),
  BLOGS_NEW("BLOGS_NEW"),
  TEAMS("TEAMS"),
  TABLE("TABLE"),
  FIXTURES("FIXTURES"),
  TRANSFERS("TRANSFERS"),
  RESULTS("RESULTS"),
  STATS("STATS"),
  STADIUM("STADIUM"),
  COACH("COACH"),
  RUMOURS("RUMOURS"),
  LENTA("LENTA"),
  CAREER("CAREER"),
  MATERIALS("MATERIALS"),
  USERS("USERS"),
  VIDEO("VIDEO"),
  MEDAL_STANDINGS("MEDAL_STANDINGS"),
  PLAYOFF_INT_CLUB_CUP("PLAYOFF_INT_CLUB_CUP"),
  PLAYOFF_WORLD_CUP("PLAYOFF_WORLD_CUP"),
  PLAYOFF_CUP("PLAYOFF_CUP"),
  PLAYOFF_LEAGUE("PLAYOFF_LEAGUE"),
  PREDICTIONS("PREDICTIONS"),
  ABOUT("ABOUT"),
  BONUSES("BONUSES"),
  USER_REVIEWS("USER_REVIEWS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * This list repeats each constant's raw string except UNKNOWN__, so a new constant needs its
     * string added in both places.
     */
    private val graphQlType: EnumType = EnumType("TagSeoPageType", listOf("MAIN", "NEWS", "BLOGS", "BLOGS_NEW", "TEAMS", "TABLE", "FIXTURES", "TRANSFERS", "RESULTS", "STATS", "STADIUM", "COACH", "RUMOURS", "LENTA", "CAREER", "MATERIALS", "USERS", "VIDEO", "MEDAL_STANDINGS", "PLAYOFF_INT_CLUB_CUP", "PLAYOFF_WORLD_CUP", "PLAYOFF_CUP", "PLAYOFF_LEAGUE", "PREDICTIONS", "ABOUT", "BONUSES", "USER_REVIEWS"))

    /**
     * Scans all 28 entries in order; an unmatched string such as "BLOG" walks the whole array
     * before returning UNKNOWN__, since a prefix of "BLOGS" does not match.
     */
    public fun fromRawValue(rawValue: String): TagSeoPageType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
