/*
 * Models the status of each penalty in a shootout as a constant tied to its schema string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatPenaltyShootoutStatus(
    private val rawValue: String,
) {
  SCORED("SCORED"),

  MISSED("MISSED"),

  NOT_TAKEN_YET("NOT_TAKEN_YET"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    /**
     * "SCORED" gives SCORED, while a status the enum lacks runs through the whole search and ends
     * at UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StatPenaltyShootoutStatus = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType(
        name = "statPenaltyShootoutStatus",
        values = listOf("SCORED","MISSED","NOT_TAKEN_YET")
    )
  }
}
