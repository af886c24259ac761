/*
 * Maps period strings of the GraphQL schema, from FirstQuarter through SixthQuarter plus
 * RemainingQuarters, to enum constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class Quarter(public val rawValue: String) {
  FirstQuarter("FirstQuarter"),
  SecondQuarter("SecondQuarter"),
  ThirdQuarter("ThirdQuarter"),
  FourthQuarter("FourthQuarter"),
  FifthQuarter("FifthQuarter"),
  SixthQuarter("SixthQuarter"),
  RemainingQuarters("RemainingQuarters"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Quarter", listOf("FirstQuarter", "SecondQuarter", "ThirdQuarter",
        "FourthQuarter", "FifthQuarter", "SixthQuarter", "RemainingQuarters"))

    /**
     * The lookup is exact and case-sensitive, so "SeventhQuarter" has no constant and yields
     * UNKNOWN__, not RemainingQuarters.
     */
    public fun safeValueOf(rawValue: String): Quarter = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
