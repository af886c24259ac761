/*
 * Reads and writes three optional tournament lists for recommendations. Each element is decoded by
 * its own adapter: TypenameFragmentAdapter5, TypenameFragmentAdapter50 or StatFragmentAdapter.
 * Unlike the other adapters here, fromJson never calls missingField, so a response carrying none
 * of the three fields still produces a result with all of them null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery

object TournamentListsAdapter : Adapter<GetTournamentsRecommendationsQuery.RecommendationList> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "tournaments",
        "internationalClubTournaments",
        "internationalTeamsTournaments",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentsRecommendationsQuery.RecommendationList {
        var tournaments: List<GetTournamentsRecommendationsQuery.Tournament>? = null
        var internationalClubTournaments: List<GetTournamentsRecommendationsQuery.InternationalClubTournament>? = null
        var internationalTeamsTournaments: List<GetTournamentsRecommendationsQuery.InternationalTeamsTournament>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // nullable() lets a JSON null stand for the whole list, and obj(true) buffers each
                // element object so the element adapter can rewind within it; an empty array gives
                // an empty list, not null.
                0 -> tournaments = TypenameFragmentAdapter5.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> internationalClubTournaments = TypenameFragmentAdapter50.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> internationalTeamsTournaments = StatFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent field and an explicit JSON null both leave the variable null, so the two cases
        // cannot be told apart afterwards.
        return GetTournamentsRecommendationsQuery.RecommendationList(
            tournaments = tournaments,
            internationalClubTournaments = internationalClubTournaments,
            internationalTeamsTournaments = internationalTeamsTournaments,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsRecommendationsQuery.RecommendationList,
    ) {
        // All three names are always written, so a list that was absent in the response comes back
        // out as an explicit null value.
        writer.name("tournaments")
        TypenameFragmentAdapter5.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
        writer.name("internationalClubTournaments")
        TypenameFragmentAdapter50.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.internationalClubTournaments)
        writer.name("internationalTeamsTournaments")
        StatFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.internationalTeamsTournaments)
    }
}
