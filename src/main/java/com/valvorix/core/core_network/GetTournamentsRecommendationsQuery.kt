/*
 * Describes a GraphQL query that fetches recommended tournaments in three groups: plain
 * tournaments, international club tournaments and international team tournaments.
 * LanguageInputAdapter writes the single language variable, which is used inside
 * TagTournamentInfoFragment rather than at the top level of the selection. TagQueriesAdapter4
 * reads the response into Data. Each list entry there keeps its __typename together with the
 * parsed fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.LanguageInputAdapter
import com.valvorix.core.core_network.adapter.TagQueriesAdapter4
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * Query Get Tournaments Recommendations
 *
 */

data class GetTournamentsRecommendationsQuery(
    val language: Language,
) : Query<GetTournamentsRecommendationsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        // The same fragment is spread into all three lists, so each entry carries id, hru, title,
        // logo, tabs and custom tabs in the requested language. statObject and extra only fill
        // their inline fields when the object is a statTournament or a TagTournamentExtra.
        val document: String = "query GetTournamentsRecommendations(\$language: Language!) { tagQueries { recommendationList { tournaments { __typename ...TagTournamentInfoFragment }" +
            " internationalClubTournaments { __typename ...TagTournamentInfoFragment } internationalTeamsTournaments { __typename ...TagTournamentInfoFragment } } } }  fragment" +
            " CustomTabFragment on CustomTab { id name hru redirect }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language)" +
            " customTabs(lang: \$language) { __typename ...CustomTabFragment } statObject { __typename ... on statTournament { id competitionFormat competitionType } }" +
            " extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }"
    }
    override fun document(): String = document

    override fun adapter(): Adapter<Data> = TagQueriesAdapter4.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        LanguageInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    override fun id(): String = "1d408ad81df500410edfda4d64386b74878f20edd1ba7c0fd698ad3d94ff3c10"

    override fun name(): String = "GetTournamentsRecommendations"

    data class Data(
        val tagQueries: TagQueries,
    ) : Query.Data

    /**
     * InternationalClubTournament, InternationalTeamsTournament and Tournament have the same shape
     * but stay separate types, one for each list in RecommendationList.
     */
    data class InternationalClubTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    data class InternationalTeamsTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    /**
     * Each list is nullable and sits under a nullable recommendationList, so callers must check
     * both levels before iterating.
     */
    data class RecommendationList(
        val tournaments: List<Tournament>?,
        val internationalClubTournaments: List<InternationalClubTournament>?,
        val internationalTeamsTournaments: List<InternationalTeamsTournament>?,
    )

    data class TagQueries(
        val recommendationList: RecommendationList?,
    )

    data class Tournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )
}
