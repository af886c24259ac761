/*
 * Names match periods and breaks from the schema's statPeriodId enum, and each constant carries
 * its exact wire string. fromRawValue searches the entries in order and returns UNKNOWN__ when
 * none matches, so an unlisted period gives UNKNOWN__ and not an exception.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatPeriodId(
    private val rawValue: String,
) {
  FIRST_HALF("FIRST_HALF"),

  SECOND_HALF("SECOND_HALF"),

  EXTRA_TIME_FIRST_HALF("EXTRA_TIME_FIRST_HALF"),

  EXTRA_TIME_SECOND_HALF("EXTRA_TIME_SECOND_HALF"),

  PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),

  HALF_TIME("HALF_TIME"),

  END_OF_SECOND_HALF_BEFORE_EXTRA_TIME("END_OF_SECOND_HALF_BEFORE_EXTRA_TIME"),

  EXTRA_TIME_HALF_TIME("EXTRA_TIME_HALF_TIME"),

  END_OF_EXTRA_TIME_BEFORE_PENALTIES("END_OF_EXTRA_TIME_BEFORE_PENALTIES"),

  FULL_TIME("FULL_TIME"),

  PRE_MATCH("PRE_MATCH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  fun getRawValue(): String = rawValue

  companion object {
    fun fromRawValue(rawValue: String): StatPeriodId = entries.find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Lists every constant except UNKNOWN__, in declaration order. In that order PRE_MATCH comes
     * last and HALF_TIME follows PENALTY_SHOOTOUT, so the order does not follow match time.
     */
    val type: EnumType = EnumType(
        name = "statPeriodId",
        values = listOf("FIRST_HALF","SECOND_HALF","EXTRA_TIME_FIRST_HALF","EXTRA_TIME_SECOND_HALF","PENALTY_SHOOTOUT","HALF_TIME","END_OF_SECOND_HALF_BEFORE_EXTRA_TIME","EXTRA_TIME_HALF_TIME","END_OF_EXTRA_TIME_BEFORE_PENALTIES","FULL_TIME","PRE_MATCH")
    )
  }
}
