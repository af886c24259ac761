/*
 * Converts thread notification type strings to constants, with any unlisted value becoming
 * UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class ThreadNotificationType (val rawValue: String) {
  COMMENT_REPLY("COMMENT_REPLY"),
  POST_COMMENT("POST_COMMENT"),
  /**
   * UNDEFINED is one of the schema's own values, distinct from the UNKNOWN__ fallback.
   */
  UNDEFINED("UNDEFINED"),
  /**
   * Fallback for raw values this enum does not know
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val schema = EnumType("ThreadNotificationType", listOf("COMMENT_REPLY", "POST_COMMENT", "UNDEFINED"))

    fun fromRawValue(rawValue: String): ThreadNotificationType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
