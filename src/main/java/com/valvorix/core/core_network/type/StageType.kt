/*
 * Converts stage-type strings from the GraphQL schema to constants and back. fromRawValue returns
 * UNKNOWN__ for any string other than the four listed stages.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StageType(
    private val rawValue: String,
) {
  QUALIFICATION_STAGE("QUALIFICATION_STAGE"),

  GROUP_STAGE("GROUP_STAGE"),

  PLAYOFF_STAGE("PLAYOFF_STAGE"),

  REGULAR_STAGE("REGULAR_STAGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String): StageType = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Omits UNKNOWN__, which exists only on the client side.
     */
    val type: EnumType = EnumType(
        name = "stageType",
        values = listOf("QUALIFICATION_STAGE","GROUP_STAGE","PLAYOFF_STAGE","REGULAR_STAGE")
    )
  }
}
