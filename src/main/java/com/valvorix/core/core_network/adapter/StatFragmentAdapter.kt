/*
 * Builds InternationalTeamsTournament for GetTournamentsRecommendationsQuery from a single JSON
 * object that is read twice: first for __typename, then, after rewinding, by PageInfoAdapter into
 * tagTournamentInfoFragment. toJson mirrors this by writing __typename and letting PageInfoAdapter
 * add its own fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.fragment.PageInfoAdapter

object StatFragmentAdapter : Adapter<GetTournamentsRecommendationsQuery.InternationalTeamsTournament> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentsRecommendationsQuery.InternationalTeamsTournament {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // rewind only works on a buffered reader, so callers must reach this adapter through a
        // buffered obj(true) wrapper.
        val tagTournamentInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs after the fragment read, so a missing type name is reported
        // only once PageInfoAdapter has finished.
        return GetTournamentsRecommendationsQuery.InternationalTeamsTournament(
            __typename = typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsRecommendationsQuery.InternationalTeamsTournament,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's keys sit beside __typename rather
        // than inside a nested object.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
