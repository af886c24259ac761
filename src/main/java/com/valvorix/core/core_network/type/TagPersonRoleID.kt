/*
 * Maps raw TagPersonRoleID strings from the GraphQL schema to constants, returning UNKNOWN__ when
 * a string matches none of them.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

public enum class TagPersonRoleID(
  public val rawValue: String,
) {
  /**
   * UNKNOWN is a real schema value listed in graphQlType, and it differs from UNKNOWN__, which is
   * the fallback for unmatched strings.
   */
  UNKNOWN("UNKNOWN"),
  ATHLETE("ATHLETE"),
  MANAGER("MANAGER"),
  COACH("COACH"),
  REFEREE("REFEREE"),
  PROMOTER("PROMOTER"),
  PILOT("PILOT"),
  TESTPILOT("TESTPILOT"),
  SUPERVISOR("SUPERVISOR"),
  TECHNICALDIRECTOR("TECHNICALDIRECTOR"),
  CHIEFDESIGNER("CHIEFDESIGNER"),
  CHIEFAERODYNAMICSPECIALIST("CHIEFAERODYNAMICSPECIALIST"),
  STREAMER("STREAMER"),
  JOURNALIST("JOURNALIST"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val graphQlType: EnumType = EnumType("TagPersonRoleID", listOf("UNKNOWN", "ATHLETE", "MANAGER", "COACH", "REFEREE", "PROMOTER", "PILOT", "TESTPILOT", "SUPERVISOR", "TECHNICALDIRECTOR", "CHIEFDESIGNER", "CHIEFAERODYNAMICSPECIALIST", "STREAMER", "JOURNALIST"))

    /**
     * Exact match scan, so "UNKNOWN" gives UNKNOWN while "unknown" gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): TagPersonRoleID = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
