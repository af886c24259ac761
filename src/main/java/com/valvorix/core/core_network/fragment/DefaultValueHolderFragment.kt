/*
 * Holds one career period as a tree of immutable data classes with no logic of their own, so
 * equality, copy and toString come from the data class. The period's statistics are grouped three
 * ways: CareerPeriodStat for the whole period, StatByYear per calendar year, and SeasonStats per
 * season name, each season with its own list of StatPlayerCareer entries. Callers must check for
 * null in the year and season lists and in their entries, while trophies is a non-null list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.TransferType

/**
 * One period of a person's career: role, dates, how he came (transfer type, value, currency),
 * the team, the trophies won and the statistics of the period, by year and by season.
 */
data class DefaultValueHolderFragment(
  val role: String,
  val startDate: String?,
  val endDate: String?,
  val transferType: TransferType,
  val transferValue: String,
  val transferCurrency: String,
  val careerPeriodStat: CareerPeriodStat?,
  val trophies: List<Season>,
  val team: Team?,
  val statInCareerPeriodByYear: List<StatByYear?>?,
  val statInCareerPeriodBySeasonName: List<SeasonStats?>?
) : Fragment.Data {
  /**
   * Totals for the whole period. Its fields match PlayerStatsData, but the two are distinct types,
   * so a value of one must be copied field by field to become the other.
   */
  data class CareerPeriodStat(
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val goalsConceded: Int,
    val cleanSheet: Int
  )

  data class PlayerStatsData(
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val goalsConceded: Int,
    val cleanSheet: Int
  )

  /**
   * Only seasonShortName is required; tournament may be null.
   */
  data class Season(
    val tournament: Tournament?,
    val seasonShortName: String
  )

  data class Tournament(
    val id: String,
    val name: String,
    val tag: TagData?
  )

  /**
   * title and extra are both required, although the text inside each may be null.
   */
  data class TagData(
    val id: String,
    val title: DefaultValueHolder,
    val extra: TagTournamentExtra
  )

  data class DefaultValueHolder(
    val defaultValue: String?
  )

  /**
   * interfaceTitle_interfaceTitleData can be null even when __typename is present.
   */
  data class TagTournamentExtra(
    val __typename: String,
    val interfaceTitle_interfaceTitleData: InterfaceTitleData?
  )

  data class InterfaceTitleData(
    val title: TitleData?
  )

  data class TitleData(
    val defaultValue: String?
  )

  /**
   * id, name and type are required; teamClass, logo and tag may each be null.
   */
  data class Team(
    val id: String,
    val name: String,
    val type: String,
    val teamClass: String?,
    val logo: Logo?,
    val tag: TeamTag?
  )

  data class Logo(
    val main: String
  )

  data class TeamTag(
    val id: String
  )

  /**
   * year is an Int here, and stat may be null for a year listed in the period.
   */
  data class StatByYear(
    val year: Int,
    val stat: PlayerStatsData?
  )

  /**
   * statPlayerCareer is nullable and may hold null entries, so both levels need checks.
   */
  data class SeasonStats(
    val seasonName: String,
    val stat: PlayerStatsData?,
    val statPlayerCareer: List<StatPlayerCareer?>?
  )

  /**
   * The five player counters are required; the four coach totals and statSeason may be null.
   */
  data class StatPlayerCareer(
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val goalsConceded: Int,
    val cleanSheet: Int,
    val totalGamesDrawCoach: Int?,
    val totalGamesWonCoach: Int?,
    val totalGamesLostCoach: Int?,
    val totalGamesCoach: Int?,
    val statSeason: StatSeason?
  )

  data class StatSeason(
    val id: String,
    val tournament: SeasonTournament
  )

  data class SeasonTournament(
    val id: String,
    val name: String
  )
}
