/*
 * Describes the GraphQL request for one player's per-match figures in a season and the Kotlin tree
 * its reply becomes. The three constructor values are the query's variables, written by
 * SeasonLanguageInputAdapter. As data-class properties they also make up equals and hashCode, so
 * the same player asked for another season or language is a different query.
 * TeamStatWrapperAdapter2 reads the reply down stat, football and stat_player, then a list of
 * season groups each holding its matches. Every match entry pairs the match summary with the
 * player's figures.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonLanguageInputAdapter
import com.valvorix.core.core_network.adapter.TeamStatWrapperAdapter2
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.Position

/**
 * Reads a player's matches of one season, each with the player's own figures in it.
 */
data class GetPlayerStatisticsQuery(
    val id: String,
    val seasonId: String,
    val language: Language
) : Query<GetPlayerStatisticsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        SeasonLanguageInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = TeamStatWrapperAdapter2.obj()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * stat_player is nullable, so everything below it may be missing from a parsed result.
     */
    data class Football(val stat_player: PlayersStatPlayerData?)

    data class PlayersStatPlayerData(
        val id: String,
        val fieldPosition: Position,
        val lastName: String,
        val tag: PlayersStatFragment.Tag?,
        val playerTeamSeasonsForStat: List<Matches>
    )

    /**
     * Both the list and its items may be null, so callers check each level. An entry may also hold
     * a stat without a match, or a match without a stat.
     */
    data class Matches(val matches: List<MatchStatsData?>?)

    data class MatchStatsData(
        val match: Match?,
        val stat: PlayerStatistics?
    )

    /**
     * typename and season come from the selection written before the MatchShortDataFragment
     * spread. The fragment carries the rest of the match summary, such as teams, score and status.
     */
    data class Match(
        val typename: String,
        val season: IdTournamentData,
        val fragment: MatchShortDataFragment
    )

    data class IdTournamentData(
        val id: String,
        val tournament: Tournament
    )

    data class Tournament(val id: String)

    /**
     * Every figure is nullable on its own, so a missing value stays null and is not the same as 0.
     * For example, summing minutesPlayed over 90, null and 45 gives 135 only if the null is
     * counted as 0.
     */
    data class PlayerStatistics(
        val minutesPlayed: Int?,
        val goalsScored: Int?,
        val assists: Int?,
        val goalsConceded: Int?,
        val penaltyGoalsScored: Int?,
        val cleanSheet: Int?,
        val redCards: Int?,
        val yellowCards: Int?
    )

    companion object {
        const val OPERATION_ID: String = "183535f9f9d61adfb3bd2b921eb1f67eab0909abd73ca943d3bd550847be6529"

        /**
         * The escaped dollar signs keep Kotlin from reading the GraphQL variables as string
         * templates. The one string holds the operation and every fragment it spreads, directly or
         * through another fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerStatistics(\$id: ID!, \$seasonId: ID!, \$language: Language!) { stat { football { stat_player(id: \$id) { id fieldPosition lastName tag { __typename ...TagPersonInfoFragment } playerTeamSeasonsForStat { matches(seasonId: \$seasonId, language: \$language) { match { __typename season { id tournament { id } } ...MatchShortDataFragment } stat { minutesPlayed goalsScored assists goalsConceded penaltyGoalsScored cleanSheet redCards yellowCards } } } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }"

        const val OPERATION_NAME: String = "GetPlayerStatistics"
    }
}
