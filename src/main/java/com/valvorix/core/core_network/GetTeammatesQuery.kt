/*
 * Describes the GetTeammates GraphQL query for Apollo Kotlin. For one player, it walks from the
 * current club to the home tournament's seasons and asks for that team's latest previous match,
 * returning both sides' team ids and lineups. playerId and teamId select the player and the match
 * list, while seasonName is read only inside PlayerKeyStatisticFragment to choose which season's
 * statistics each lineup player carries. serializeVariables sends the constructor values, and
 * adapter() parses the reply into the classes from Data down to Lineup. Most levels from
 * statPlayer downward may be null, so readers must check each step.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.PlayerSeasonKeyAdapter
import com.valvorix.core.core_network.adapter.StatAdapter19
import com.valvorix.core.core_network.fragment.TeammatesDataFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

class GetTeammatesQuery(
  val playerId: String,
  val teamId: String,
  val seasonName: String,
) : Query<GetTeammatesQuery.Data> {
  /**
   * Root of the response: a field named data of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  // Operation document
  override fun document(): String =
      OPERATION_DOCUMENT

  // Operation name
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  // Serializes the query variables
  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // PlayerSeasonKeyAdapter gets this query to write its three properties; they must line up with
    // $playerId, $teamId and $seasonName in the document, and seasonName is required even though
    // only a fragment uses it.
    PlayerSeasonKeyAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * StatAdapter19, wrapped by obj(), parses the whole data object into Data.
   */
  override fun adapter(): Adapter<Data> =
      StatAdapter19.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetTeammatesQuery) return false

    return playerId == other.playerId &&
        teamId == other.teamId &&
        seasonName == other.seasonName
  }

  /**
   * Order matters: with hashes 1, 2 and 3 for playerId, teamId and seasonName the result is
   * (1*31+2)*31+3 = 1026, while swapping the first two gives (2*31+1)*31+3 = 1956.
   */
  override fun hashCode(): Int =
      (playerId.hashCode() * 31 + teamId.hashCode()) * 31 + seasonName.hashCode()

  override fun toString(): String = "GetTeammatesQuery(playerId=$playerId, teamId=$teamId, seasonName=$seasonName)"

  companion object {
    const val OPERATION_ID: String = "290300d73ac716249d37794e4820acc4c95b74ce58d2947fc173744c6a344a24"

    const val OPERATION_NAME: String = "GetTeammates"

    /**
     * seasons(limit: 2) asks for at most two seasons. For each season, pageListMatches(idTeam:
     * $teamId, status: PREV, currentPage: 1, sort: DESC, limit: 1) asks for the first page of a
     * single previous match, so each season's list holds at most one entry when the server keeps
     * these limits. TeammatesDataFragment selects player three times, under the aliases
     * playerInfo, keyStat and playerPosition, one per fragment it spreads.
     */
    val OPERATION_DOCUMENT: String =
        """query GetTeammates(${'$'}playerId: ID!, ${'$'}teamId: ID!, ${'$'}seasonName: String!) { stat { football { stat_player(id: ${'$'}playerId) { currentClub { homeTournament { seasons(limit: 2) { pageListMatches(idTeam: ${'$'}teamId, status: PREV, currentPage: 1, sort: DESC, limit: 1) { list { home { team { id } lineup { __typename ...TeammatesDataFragment } } away { team { id } lineup { __typename ...TeammatesDataFragment } } } } } } } } } } }  fragment TagPlayerRecommendationInfoFragment on statPlayer { id name nationality { picture(format: PNG, productType: VALVORIX) { main } } type tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { citizenship { picture(format: PNG, productType: VALVORIX) { main } } } } } currentClub { logo { main } } }  fragment PlayerKeyStatisticFragment on statPlayer { fieldPosition stat(teamSeason: ${'$'}seasonName) { team { type } matchesPlayed goalsScored assists cleanSheet saves goalsConceded } }  fragment PlayerPositionFragment on statPlayer { positions { position positionSide positionTimesPlayed } }  fragment TeammatesDataFragment on statLineupLine { lineupStarting playerInfo: player { __typename ...TagPlayerRecommendationInfoFragment } keyStat: player { __typename ...PlayerKeyStatisticFragment } playerPosition: player { __typename ...PlayerPositionFragment } }"""

  }

  data class Data(
    val stat: Stat,
  ) : Query.Data

  data class Stat(
    val football: Football,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Stat) return false

      return football == other.football
    }

    override fun hashCode(): Int =
        football.hashCode()

    override fun toString(): String = "Stat(football=$football)"
  }

  /**
   * statPlayer carries the document's stat_player field; when it is null the path ends and no
   * club, season or match can be read.
   */
  data class Football(
    val statPlayer: StatPlayer?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Football) return false

      return statPlayer == other.statPlayer
    }

    override fun hashCode(): Int =
        (statPlayer?.hashCode() ?: 0)

    override fun toString(): String = "Football(stat_player=$statPlayer)"
  }

  data class StatPlayer(
    val currentClub: CurrentClub?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StatPlayer) return false

      return currentClub == other.currentClub
    }

    override fun hashCode(): Int =
        (currentClub?.hashCode() ?: 0)

    override fun toString(): String = "Stat_player(currentClub=$currentClub)"
  }

  data class CurrentClub(
    val homeTournament: HomeTournament?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentClub) return false

      return homeTournament == other.homeTournament
    }

    override fun hashCode(): Int =
        (homeTournament?.hashCode() ?: 0)

    override fun toString(): String = "CurrentClub(homeTournament=$homeTournament)"
  }

  /**
   * seasons may be null or hold up to the two entries requested, and each season carries its own
   * match page.
   */
  data class HomeTournament(
    val seasons: List<Season>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeTournament) return false

      return seasons == other.seasons
    }

    override fun hashCode(): Int =
        (seasons?.hashCode() ?: 0)

    override fun toString(): String = "HomeTournament(seasons=$seasons)"
  }

  data class Season(
    val pageListMatches: PageListMatches?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Season) return false

      return pageListMatches == other.pageListMatches
    }

    override fun hashCode(): Int =
        (pageListMatches?.hashCode() ?: 0)

    override fun toString(): String = "Season(pageListMatches=$pageListMatches)"
  }

  data class PageListMatches(
    val list: List<MatchEntry>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageListMatches) return false

      return list == other.list
    }

    override fun hashCode(): Int =
        (list?.hashCode() ?: 0)

    override fun toString(): String = "PageListMatches(list=$list)"
  }

  /**
   * One match with both sides; hashCode maps a missing side to 0, so an entry with both sides null
   * hashes to 0*31+0 = 0.
   */
  data class MatchEntry(
    val home: Home?,
    val away: Away?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MatchEntry) return false

      return home == other.home &&
          away == other.away
    }

    override fun hashCode(): Int =
        (home?.hashCode() ?: 0) * 31 + (away?.hashCode() ?: 0)

    override fun toString(): String = "List(home=$home, away=$away)"
  }

  /**
   * Home and Away share a shape but are separate classes, as are HomeTeam/AwayTeam and
   * LineupEntry/Lineup. Because equals checks the exact class, a HomeTeam and an AwayTeam with the
   * same id are never equal, and code that handles both sides must treat them separately or map
   * them to a common form.
   */
  data class Home(
    val team: HomeTeam?,
    val lineup: List<LineupEntry>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Home) return false

      return team == other.team &&
          lineup == other.lineup
    }

    override fun hashCode(): Int =
        (team?.hashCode() ?: 0) * 31 + (lineup?.hashCode() ?: 0)

    override fun toString(): String = "Home(team=$team, lineup=$lineup)"
  }

  /**
   * id is non-null whenever the team object itself is present; only team may be missing.
   */
  data class HomeTeam(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HomeTeam) return false

      return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Team(id=$id)"
  }

  /**
   * One player line of the home lineup: __typename keeps the concrete GraphQL type name, and
   * teammatesDataFragment holds the fields read through TeammatesDataFragment, including
   * lineupStarting and the three aliased player selections.
   */
  data class LineupEntry(
    val __typename: String,
    val teammatesDataFragment: TeammatesDataFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LineupEntry) return false

      return __typename == other.__typename &&
          teammatesDataFragment == other.teammatesDataFragment
    }

    override fun hashCode(): Int =
        __typename.hashCode() * 31 + teammatesDataFragment.hashCode()

    override fun toString(): String = "Lineup1(__typename=$__typename, teammatesDataFragment=$teammatesDataFragment)"
  }

  data class Away(
    val team: AwayTeam?,
    val lineup: List<Lineup>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Away) return false

      return team == other.team &&
          lineup == other.lineup
    }

    override fun hashCode(): Int =
        (team?.hashCode() ?: 0) * 31 + (lineup?.hashCode() ?: 0)

    override fun toString(): String = "Away(team=$team, lineup=$lineup)"
  }

  data class AwayTeam(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AwayTeam) return false

      return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Team1(id=$id)"
  }

  /**
   * Away-side counterpart of LineupEntry with the same two fields; see Home for why the two cannot
   * stand in for each other.
   */
  data class Lineup(
    val __typename: String,
    val teammatesDataFragment: TeammatesDataFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lineup) return false

      return __typename == other.__typename &&
          teammatesDataFragment == other.teammatesDataFragment
    }

    override fun hashCode(): Int =
        __typename.hashCode() * 31 + teammatesDataFragment.hashCode()

    override fun toString(): String = "Lineup(__typename=$__typename, teammatesDataFragment=$teammatesDataFragment)"
  }
}
