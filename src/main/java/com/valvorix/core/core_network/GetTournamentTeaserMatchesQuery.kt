/*
 * Defines a GraphQL query that fetches the current season's teaser for one tournament ID,
 * returning last, next and current match lists whose items are each read through
 * MatchShortDataFragment. serializeVariables writes the tournamentId property as the only
 * variable. The adapter from adapter() parses the response into the nested Data classes. Because
 * this is a data class, two queries with the same tournamentId compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatWrapperAdapter2
import com.valvorix.core.core_network.adapter.TournamentIdInputAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.apollographql.apollo.api.CompiledField

data class GetTournamentTeaserMatchesQuery(
    val tournamentId: String,
) : Query<GetTournamentTeaserMatchesQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = QueryDocument.getQueryText()

    override fun adapter():
            com.apollographql.apollo.api.Adapter<Data> = StatWrapperAdapter2.obj()

    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Passes this query to TournamentIdInputAdapter so that the tournamentId property becomes
        // the $tournamentId variable, which the document declares as ID!.
        TournamentIdInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "GetTournamentTeaserMatches"

    override fun id(): String =
        "14fa915f315bb163d57740a3a6627c6fe1dc1c75c9b80f360baf364b8ef75386"

    companion object QueryDocument {
        /**
         * ${'$'} produces a literal dollar sign, so $tournamentId is not treated as a Kotlin
         * template. The teaser arguments last: 1 and next: 2 are fixed in the text rather than
         * passed as variables. All four fragment definitions reached by the selections are
         * appended after the operation.
         */
        fun getQueryText(): String {
            return "query GetTournamentTeaserMatches(${'$'}tournamentId: ID!) { stat { football { stat_tournament(id: ${'$'}tournamentId) { currentSeason { teaser(last: 1, next: 2) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }"
        }
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * stat_tournament, currentSeason, teaser and each of teaser's three lists are nullable, so
     * reading a match means checking every level from here down.
     */
    data class Football(
        val stat_tournament: Stat_tournament?,
    )

    data class Stat_tournament(
        val currentSeason: CurrentSeason?,
    )

    data class CurrentSeason(
        val teaser: Teaser?,
    )

    data class Teaser(
        val last: List<Last>?,
        val next: List<Next>?,
        val current: List<Current>?,
    )

    data class Last(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class Next(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class Current(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )
}
