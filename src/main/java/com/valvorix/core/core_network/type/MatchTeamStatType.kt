/*
 * Names the kinds of team statistics the GraphQL schema exposes for a match, mapping each schema
 * string to a constant of the same spelling.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * The constants use mixed case because rawValue must equal the schema string exactly; renaming a
 * constant keeps parsing intact, but changing its rawValue breaks it.
 */
public enum class MatchTeamStatType(public val rawValue: String) {
  Matches("Matches"),
  Wins("Wins"),
  Draws("Draws"),
  Losses("Losses"),
  Goals("Goals"),
  GoalsConceded("GoalsConceded"),
  CleanSheet("CleanSheet"),
  BothScored("BothScored"),
  TotalMoreTwoAndAHalf("TotalMoreTwoAndAHalf"),
  TotalLessTwoAndAHalf("TotalLessTwoAndAHalf"),
  TotalScoringAtt("TotalScoringAtt"),
  OntargetScoringAtt("OntargetScoringAtt"),
  PossessionPercentage("PossessionPercentage"),
  CornerTaken("CornerTaken"),
  FkFoulLost("FkFoulLost"),
  TotalOffside("TotalOffside"),
  TotalYellowCard("TotalYellowCard"),
  TotalRedCard("TotalRedCard"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("MatchTeamStatType", listOf("Matches", "Wins", "Draws", "Losses",
        "Goals", "GoalsConceded", "CleanSheet", "BothScored", "TotalMoreTwoAndAHalf",
        "TotalLessTwoAndAHalf", "TotalScoringAtt", "OntargetScoringAtt", "PossessionPercentage",
        "CornerTaken", "FkFoulLost", "TotalOffside", "TotalYellowCard", "TotalRedCard"))

    /**
     * Scans entries in order, comparing rawValue; "goals" yields UNKNOWN__ because the match is
     * case-sensitive.
     */
    public fun safeValueOf(rawValue: String): MatchTeamStatType = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
