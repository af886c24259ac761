/*
 * Maps page kind strings of the GraphQL schema to enum constants, one per listed page such as a
 * blog post, match or profile.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class PageType(public val rawValue: String) {
  BLOGPOST("BLOGPOST"),
  BLOG("BLOG"),
  NEWS("NEWS"),
  MATCHCENTER("MATCHCENTER"),
  MATCH("MATCH"),
  TAG("TAG"),
  PROFILE("PROFILE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("PageType", listOf("BLOGPOST", "BLOG", "NEWS", "MATCHCENTER", "MATCH",
        "TAG", "PROFILE"))

    /**
     * Looks up by exact rawValue, so an unlisted or differently cased string such as "Match"
     * yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PageType = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
