/*
 * Maps object kind strings from the GraphQL schema, such as news, posts, comments and chat items,
 * to enum constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class ObjectClass(public val rawValue: String) {
  NEWS("NEWS"),
  POST("POST"),
  COMMENT("COMMENT"),
  CHATMESSAGE("CHATMESSAGE"),
  CHATROOM("CHATROOM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ObjectClass", listOf("NEWS", "POST", "COMMENT", "CHATMESSAGE",
        "CHATROOM"))

    /**
     * Any string outside the five listed kinds returns UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): ObjectClass = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
