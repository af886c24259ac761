/*
 * Defines a GraphQL query that fetches one football country by id, with its closest matches
 * grouped by tournament. IdInputAdapter3 writes the id as the only variable, and
 * MatchesByCountryDataAdapter parses the reply into Stat, Football and Stat_country. Tournaments
 * and matches arrive as fragment objects kept next to their __typename. Match and tournament
 * fields are therefore read from MatchTournamentFragment and MatchLiteTeaserDataFragment rather
 * than from this file's classes.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchesByCountryDataAdapter
import com.valvorix.core.core_network.adapter.IdInputAdapter3
import com.valvorix.core.core_network.fragment.MatchLiteTeaserDataFragment
import com.valvorix.core.core_network.fragment.MatchTournamentFragment
import com.apollographql.apollo.api.CompiledField

data class GetMatchesByCountryQuery(
    val id: String
) : Query<GetMatchesByCountryQuery.Data> {
    /**
     * Uses the same root field shape as the mutations, but typed with the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = MatchesByCountryDataAdapter.obj()

    /**
     * Arguments are positional here. The query itself is the second argument, ahead of the scalar
     * adapters, unlike the named calls used for the mutations.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = IdInputAdapter3.write(writer, this, customScalarAdapters, withDefaults)

    override fun name(): String = "GetMatchesByCountry"

    override fun id(): String = "e1bac1a4f512c5a5a5bfbd9d5fa7acf3230e574d43e17cc670f71a04f05217bb"

    companion object {
        /**
         * MatchTeamLiteDataFragment has no Kotlin type here, but the document must still define it
         * because MatchLiteTeaserDataFragment spreads it. Pictures are always requested as PNG for
         * VALVORIX.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetMatchesByCountry(" +
                    "${'$'}id: ID!" +
                    ") { " +
                    "stat { football { stat_country(id: ${'$'}id) { code name picture(format: PNG, productType: VALVORIX) { main } closestMatch { tournament { __typename ...MatchTournamentFragment } matches { __typename ...MatchLiteTeaserDataFragment } } } } } " +
                    "} " +
                    " fragment MatchTournamentFragment on statTournament { id name tag { id logo { url } } logo { main } country { picture(format: PNG, productType: VALVORIX) { main } } } " +
                    " fragment MatchTeamLiteDataFragment on statTeamLite { id name tag { id logo { url } } logo { main } } " +
                    " fragment MatchLiteTeaserDataFragment on statMatchLite { id scheduledAtStamp away { __typename ...MatchTeamLiteDataFragment } " +
                    "home { __typename ...MatchTeamLiteDataFragment } currentMinuteMain currentMinuteOver isUserSubscribed " +
                    "matchStatus periodId dateOnly homeScore awayScore homePenaltyScore awayPenaltyScore }"
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * This is the only nullable level, so check it before reading the country's code, name,
     * picture or matches.
     */
    data class Football(
        val stat_country: Stat_country?
    )

    /**
     * Each closestMatch entry pairs one tournament with the matches listed under it. An empty list
     * means no entries came back.
     */
    data class Stat_country(
        val code: String,
        val name: String,
        val picture: Picture,
        val closestMatch: List<ClosestMatch>
    )

    data class Picture(
        val main: String
    )

    data class ClosestMatch(
        val tournament: Tournament,
        val matches: List<Match>
    )

    /**
     * Tournament and Match keep __typename beside the fragment, mirroring the document's
     * selections of __typename followed by a fragment spread.
     */
    data class Tournament(
        val __typename: String,
        val matchTournamentFragment: MatchTournamentFragment
    )

    data class Match(
        val __typename: String,
        val matchLiteTeaserDataFragment: MatchLiteTeaserDataFragment
    )
}
