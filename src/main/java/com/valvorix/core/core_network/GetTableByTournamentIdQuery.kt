/*
 * Defines a GraphQL query that fetches football season data for a list of season ids. For each
 * season it gets the tournament tag and stages through TagSeasonsFragment, and the knockout
 * brackets through BracketFragment. serializeVariables turns the three constructor fields into the
 * document's $seasonId, $language and $tournamentId. $language feeds the tabs and customTabs
 * arguments, and $tournamentId is the season argument of each team's lastFiveSeason. The reply is
 * parsed into TableQueryData → TableStat → TableStatFootball → TableStatSeason → TableBracketsV2.
 * Fragment data is kept as typed fragment objects rather than flattened into these classes.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonParamsWriter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter4
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * seasonId is sent as [String!]!, so neither the list nor its elements may be null. language must
 * be a Language enum value, and tournamentId is sent as an ID.
 */
data class GetTableByTournamentIdQuery(
    val seasonId: List<String>,
    val language: Language,
    val tournamentId: String
) : Query<GetTableByTournamentIdQuery.TableQueryData> {
    /**
     * Describes the root selection as a field named "data" of the schema's Query type, for Apollo
     * code that walks an operation's fields, such as the normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    // toString keeps the GraphQL type and field names
    data class TableQueryData(val stat: TableStat) : Query.Data {
        override fun toString(): String = "Data(stat=$stat)"
    }

    data class TableStat(val football: TableStatFootball) {
        override fun toString(): String = "Stat(football=$football)"
    }

    /**
     * Both the list and its elements are nullable. Callers must skip null seasons and must tell a
     * missing list apart from an empty one.
     */
    data class TableStatFootball(val statSeason: List<TableStatSeason?>?) {
        override fun toString(): String = "Football(stat_season=$statSeason)"
    }

    /**
     * typename holds the __typename the document requests before spreading TagSeasonsFragment. The
     * fragment's fields are read from tagSeasonsFragment, not from this class.
     */
    data class TableStatSeason(
        val typename: String,
        val bracketsV2: List<TableBracketsV2>,
        val tagSeasonsFragment: TagSeasonsFragment
    ) {
        override fun toString(): String =
            "Stat_season(__typename=$typename, bracketsV2=$bracketsV2, tagSeasonsFragment=$tagSeasonsFragment)"
    }

    /**
     * bracketsV2 and its elements are non-null. Each node value inside BracketFragment may be a
     * match series, a single match or a team, as the document's inline fragments show.
     */
    data class TableBracketsV2(
        val typename: String,
        val bracketFragment: BracketFragment
    ) {
        override fun toString(): String = "BracketsV2(__typename=$typename, bracketFragment=$bracketFragment)"
    }

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps StatWrapperAdapter4 so the reply is read as a JSON object, which the adapter
     * then fills into TableQueryData.
     */
    override fun adapter(): Adapter<TableQueryData> {
        return StatWrapperAdapter4.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        SeasonParamsWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object Companion {
        /**
         * The document carries every fragment it spreads, nested ones included, so it can be sent
         * as one string. Changing a selection here without matching the data classes and adapters
         * breaks parsing.
         */
        val OPERATION_DOCUMENT =
            "query GetTableByTournamentId(\$seasonId: [String!]!, \$language: Language!, \$tournamentId: ID!) { stat { football { stat_season(id: \$seasonId) { __typename ...TagSeasonsFragment bracketsV2 { __typename ...BracketFragment } } } } }  fragment CustomTabFragment on CustomTab { id name hru redirect }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) customTabs(lang: \$language) { __typename ...CustomTabFragment } statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TableLineFragment on statTeamStandingLine { current_outcome rankChange played points rank groupName goalDiff goalsAgainst goalsFor win loss draw current_outcome team { id name picture(format: KIT, productType: VALVORIX) { main } tag { __typename id ...TagTeamInfoFragment } } }  fragment LastMatchResultFragment on statLastForm { match { id } result }  fragment StandingLineWithAwayFragment on statTeamStandingLine { __typename ...TableLineFragment lastAwayMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithHomeFragment on statTeamStandingLine { __typename ...TableLineFragment lastHomeMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment StandingLineWithTotalFragment on statTeamStandingLine { __typename ...TableLineFragment lastTotalMatches: team { lastFiveSeason(season: \$tournamentId) { __typename ...LastMatchResultFragment } } }  fragment TeamStandingFragment on statTeamStanding { away { __typename ...StandingLineWithAwayFragment } home { __typename ...StandingLineWithHomeFragment } total { __typename ...StandingLineWithTotalFragment } }  fragment TagSeasonsFragment on statSeason { id name shortName tournament { id name tag { __typename ...TagTournamentInfoFragment } } stages { endDate startDate name type includeStanding teamStanding { __typename ...TeamStandingFragment } } }  fragment PairTeamFragment on statTeamLite { id name tag { id } logo { webp } }  fragment BracketMatchFragment on statMatchLite { id scheduledAt winnerType: winner home { __typename ...PairTeamFragment } homeScore homePenaltyScore awayScore awayPenaltyScore away { __typename ...PairTeamFragment } matchStatus }  fragment BracketFragment on statSeasonBracket { layers { round { id name startDate endDate } nodes { value { __typename ... on statMatchSeriesLite { winner { id } items { __typename ...BracketMatchFragment } } ... on statMatchLite { __typename ...BracketMatchFragment } ... on statTeamLite { __typename ...PairTeamFragment } } } } }"
        const val OPERATION_ID = "dfdfd06d7b7b716df022b5b6bb338c2a5e00e400c486c0c20df77398025fee87"
        const val OPERATION_NAME = "GetTableByTournamentId"
    }
}
