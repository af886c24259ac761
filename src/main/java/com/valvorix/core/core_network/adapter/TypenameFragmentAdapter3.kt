/*
 * Maps GetTeamPopularLineupQuery.PopularLineup, pairing its __typename with a formation fragment
 * that FormationAdapter reads and writes in the same flat object. fromJson takes __typename in a
 * selectName loop, rewinds the reader and passes the whole object to FormationAdapter. write emits
 * __typename and then lets FormationAdapter add its fields without a key of its own. The typename
 * is required, and the fragment result is stored as teamMostPopularLineupFragment.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.FormationAdapter

/**
 * Reads GetTeamPopularLineupQuery.PopularLineup from one JSON object that holds both __typename and the formation fragment
 * fields.
 */
object TypenameFragmentAdapter3 : Adapter<GetTeamPopularLineupQuery.PopularLineup> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamPopularLineupQuery.PopularLineup {
        var typename: String? = null
        while (true) {
            // Only __typename is listed, so index 0 is its branch and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields are read from the same object, so start it over
        reader.rewind()
        val formation = FormationAdapter.fromJson(reader, customScalarAdapters)

        return GetTeamPopularLineupQuery.PopularLineup(
            __typename = typename ?: missingField(reader, "__typename"), teamMostPopularLineupFragment = formation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamPopularLineupQuery.PopularLineup
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamPopularLineupQuery.PopularLineup
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name call precedes the fragment, so its fields follow __typename directly inside the
        // caller's open object.
        FormationAdapter.toJson(writer, customScalarAdapters, value.teamMostPopularLineupFragment)
    }
}
