/*
 * Maps search object kind strings from the GraphQL schema to enum constants; TAG is the only
 * listed kind, and every other string yields UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class SearchObjectType(public val rawValue: String) {
  TAG("TAG"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("SearchObjectType", listOf("TAG"))

    public fun safeValueOf(rawValue: String): SearchObjectType = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
