/*
 * Describes a GraphQL query that loads football seasons by a list of ids, each with its tournament
 * and one page of matches filtered by team, status and round and sorted. Apollo writes the
 * constructor values as variables through MatchFilterVariablesAdapter, sends the text from
 * Companion.document(), and parses the reply with MatchesBySeasonsIdPagedQueryAdapter. The nested
 * classes follow the document's selection from Data down to each match entry, whose fields come
 * from MatchShortDataFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchFilterVariablesAdapter
import com.valvorix.core.core_network.adapter.MatchesBySeasonsIdPagedQueryAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.type.StatMatchListSort
import com.valvorix.core.core_network.type.StatMatchStatusSort
import com.valvorix.core.core_network.type.StatTournamentRoundInput
import com.apollographql.apollo.api.CompiledField

/**
 * Each property feeds one $-variable: ids goes to stat_season(id:), teamId to idTeam and
 * pageNumber to currentPage. Non-null variables are plain types, while the nullable ones ($teamId,
 * $round, $roundId) are wrapped in Optional, so Absent leaves the variable out and Present(null)
 * sends an explicit null.
 */
data class GetMatchesBySeasonsIdPagedQuery(
    val ids: kotlin.collections.List<String>,
    val teamId: Optional<String?>,
    val status: StatMatchStatusSort,
    val limit: Int,
    val pageNumber: Int,
    val sort: StatMatchListSort,
    val round: Optional<StatTournamentRoundInput?>,
    val roundId: Optional<String?>,
) : Query<GetMatchesBySeasonsIdPagedQuery.Data> {
    /**
     * The root field is named "data" and typed with the schema's Query type, so Apollo reads the
     * response from this root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list and null
     * seasons.
     */
    data class Football(val stat_season: kotlin.collections.List<Stat_season?>?)

    data class Stat_season(
        val id: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val pageListMatches: PageListMatches?,
    )

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String,
        val tag: Tag?,
    )

    data class Tag(
        val id: String,
        val title: Title,
    )

    data class Title(val defaultValue: String?)

    /**
     * The page info, the match list and each list entry can all be null.
     */
    data class PageListMatches(
        val pageInfo: PageInfo?,
        val list: kotlin.collections.List<List?>?,
    )

    data class PageInfo(val hasNextPage: Boolean)

    /**
     * This nested List hides kotlin.collections.List inside the class, which is why the other
     * declarations spell out the full name. __typename and the fragment fields are read from the
     * same JSON object.
     */
    data class List(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    override fun id(): String = "0db0425e3b4290fe6678fa9da13648c902f6d1ae2715c5876c1009d812189f5f"

    // Operation name.
    override fun name(): String = "GetMatchesBySeasonsIdPaged"

    // GraphQL document of the operation.
    override fun document(): String = Companion.document()

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = MatchFilterVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)

    /**
     * obj() wraps the generated field adapter so it reads the response as one JSON object into
     * Data.
     */
    override fun adapter(): Adapter<Data> = MatchesBySeasonsIdPagedQueryAdapter.obj()

    companion object Companion {
        // The text holds the query plus every fragment it uses. MatchShortDataFragment spreads
        // MatchTeamShortDataFragment and MatchBettingOddsFragment, and MatchTeamShortDataFragment
        // spreads TagTeamInfoFragment, so all four definitions must stay in the text. \$ stops
        // Kotlin from reading $ as a string template.
        fun document(): String = "query GetMatchesBySeasonsIdPaged(\$ids: [String!]!, \$teamId: ID, \$status: statMatchStatusSort!, \$limit: Int!, \$pageNumber: Int!, \$sort: statMatchListSort!, \$round: statTournamentRoundInput, \$roundId: ID) { stat { football { stat_season(id: \$ids) { id startDate endDate tournament { id name competitionFormat tag { id title { defaultValue } } } pageListMatches(idTeam: \$teamId, status: \$status, sort: \$sort, limit: \$limit, currentPage: \$pageNumber, round: \$round, roundId: \$roundId) { pageInfo { hasNextPage } list { __typename ...MatchShortDataFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }"
    }
}
