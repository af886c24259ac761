/*
 * Converts GetTournamentsRecommendationsQuery's Tournament, which is made of __typename plus
 * fragment fields read and written by PageInfoAdapter. fromJson reads the object twice: once for
 * __typename and, after rewinding, once for the fragment. The fragment read happens with no
 * condition.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery.Tournament
import com.valvorix.core.core_network.fragment.PageInfoAdapter

object TypenameFragmentAdapter5 : Adapter<Tournament> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tournament {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // This second pass runs for every type name, so the fragment is always present on the
        // model.
        val tagTournamentInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)
        // missingField is reached only after the fragment read, so a missing __typename fails
        // after the whole object has been consumed.
        return Tournament(
            __typename = typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment,
        )
    }

    /**
     * The fragment fields follow __typename in the same object, with no nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tournament) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
