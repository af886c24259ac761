/*
 * Declares a GraphQL query that loads a football team's seasons, with their standings and
 * brackets, for one season name. The four constructor values become the query variables, and
 * serializeVariables hands this whole object to StatsQueryInputAdapter. The document binds teamId
 * to stat_team, seasonId to teamSeasonsRaw(seasonName:), tournamentId to each standing line's
 * lastFiveSeason(season:), and language to the tournament tag's tabs and customTabs. The adapter
 * from adapter() reads the response into Data down to Season and BracketsV2, where the fragment
 * fields sit in TagSeasonsFragment and BracketFragment. Because this is a data class, two queries
 * with equal variables compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.StatDetailAdapter
import com.valvorix.core.core_network.adapter.StatsQueryInputAdapter
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

data class GetTableBySeasonIdQuery(
    val teamId: String,
    val tournamentId: String,
    val seasonId: String,
    val language: Language
) : Query<GetTableBySeasonIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = StatDetailAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes the query itself, so the adapter reads all four properties; every variable is
        // declared non-null (!) in the document, so each one added there must also be written
        // here.
        StatsQueryInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * Nullable, so callers must handle a response that has no team object.
     */
    data class Football(
        val stat_team: Stat_team?
    )

    /**
     * Entries of teamSeasonsRaw, and of each seasons list below, may be null, so readers must
     * handle null items.
     */
    data class Stat_team(
        val id: String,
        val teamSeasonsRaw: List<TeamSeasonsRaw?>
    )

    data class TeamSeasonsRaw(
        val seasons: List<Season?>
    )

    /**
     * Holds the season's __typename, its non-null bracketsV2 list, and the TagSeasonsFragment
     * fields (id, names, tournament, and stages with team standings), all read from the same JSON
     * object.
     */
    data class Season(
        val __typename: String,
        val bracketsV2: List<BracketsV2>,
        val tagSeasonsFragment: TagSeasonsFragment,
    )

    data class BracketsV2(
        val __typename: String,
        val bracketFragment: BracketFragment,
    )

    companion object {

        const val OPERATION_ID: String = "fca5d140437f98f4e11624941dc68ce14021300794e83f904e6da2e3b2cee172"

        const val OPERATION_NAME: String = "GetTableBySeasonId"

        /**
         * The \$ escapes keep the variable markers literal, so Kotlin does not treat them as
         * string templates. Every fragment the query spreads, including ones nested inside other
         * fragments, is appended after the query body. Each standing line repeats lastFiveSeason
         * under a different alias (lastAwayMatches, lastHomeMatches, lastTotalMatches), so away,
         * home and total lines keep separate results.
         */
        val DOCUMENT: String
            get() = "query GetTableBySeasonId(\$teamId: ID!, \$tournamentId: ID!, \$seasonId: String!, \$language: Language!) { stat { football { stat_team(id: \$teamId) { id teamSeasonsRaw(seasonName: \$seasonId) { seasons { __typename ...TagSeasonsFragment bracketsV2 { __typename ...BracketFragment } } } } } } }  fragment CustomTabFragment on CustomTab { id name hru redirect }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) customTabs(lang: \$language) { __typename ...CustomTabFragment } statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStanding { __typename ...TeamStandingFragment } } }  fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }"
    }
}
