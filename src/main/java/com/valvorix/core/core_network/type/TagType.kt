/*
 * Maps raw tag type strings to enum constants, sending unrecognized server values to UNKNOWN__
 * instead of failing.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagType (val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  OTHER("OTHER"),
  PERSON("PERSON"),
  TEAM("TEAM"),
  TOURNAMENT("TOURNAMENT"),
  /**
   * Fallback for raw values this enum does not know
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val schema = EnumType("TagType", listOf("UNSPECIFIED", "OTHER", "PERSON", "TEAM", "TOURNAMENT"))

    fun fromRawValue(rawValue: String): TagType {
      // Linear search over values(), so "TEAM" gives TEAM while "CLUB" gives UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
