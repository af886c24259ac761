/*
 * Describes a GraphQL query that fetches football stat seasons by a list of ids and, inside each
 * season, the matches of one team, optionally filtered by a result. The constructor fields are the
 * query variables: serializeVariables hands them to TeamResultWriter, and adapter() supplies
 * PlayerStatAdapter to parse the response into the nested Data → Stat → Football → Stat_season →
 * Match classes. The overrides return the document, name and id constants from the companion
 * object as they are, so the text sent and the classes parsed must stay in step.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PlayerStatAdapter
import com.valvorix.core.core_network.adapter.TeamResultWriter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.type.StatResult
import com.apollographql.apollo.api.CompiledField

data class GetTeamMatchesBySeasonsIdQuery(
    val ids: List<String>,
    val idTeam: String,
    val result: Optional<StatResult?>,
) : Query<GetTeamMatchesBySeasonsIdQuery.Data> {
    /**
     * Root of the compiled field tree, named data and typed as the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = PlayerStatAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        TeamResultWriter.writeFields(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = name

    override fun id(): String = id

    data class Stat_season(
        val id: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val matches: List<Match?>?,
    )

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String,
        val tag: Tag?,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Tag(
        val id: String,
        val title: Title,
    )

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_season: List<Stat_season?>?,
    )

    /**
     * Holds __typename next to the fragment so that the shared MatchShortDataFragment fields are
     * read from the same JSON object as the type name.
     */
    data class Match(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    companion object {
        const val name: String = "GetTeamMatchesBySeasonsId"

        const val id: String =
            "05b5ec81cdc9345fc7a3cd45412f81bf9a0d435b27bc7c5f85454fa6f9c8bcea"

        /**
         * Fragment definitions follow the operation because GraphQL requires every spread
         * fragment, including nested ones such as TagTeamInfoFragment and
         * MatchBettingOddsFragment, to be defined in the same document; removing or renaming one
         * makes the whole query invalid.
         */
        const val document: String =
            "query GetTeamMatchesBySeasonsId(\$ids: [String!]!, \$idTeam: ID!, \$result: statResult) { stat { football { stat_season(id: \$ids) { id startDate endDate tournament { id name competitionFormat tag { id title { defaultValue } } } matches(idTeam: \$idTeam, result: \$result) { __typename ...MatchShortDataFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }"
    }
}
