/*
 * Parses GetMatchTableTabDataQuery.Stat_match_lite by reading __typename, rewinding, and letting
 * TeamsFragmentAdapter read its own fields from the same object. toJson writes __typename and then
 * the fragment's fields without opening a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Stat_match_lite
import com.valvorix.core.core_network.fragment.TeamsFragmentAdapter

/**
 * Maps GetMatchTableTabDataQuery.Stat_match_lite as its __typename plus a teams fragment read from the same JSON object.
 */
internal object TypenameOnlyFragmentAdapter : Adapter<GetMatchTableTabDataQuery.Stat_match_lite> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Stat_match_lite {
        var typename: String? = null
        // Only "__typename" is picked out. Other keys are skipped for now, and the loop ends when
        // selectName reports no further key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // The fragment's fields sit at the same JSON level as __typename, not under a "matchTeams"
        // key.
        val matchTeams = TeamsFragmentAdapter.fromJson(reader, customScalarAdapters)

        return GetMatchTableTabDataQuery.Stat_match_lite(
            __typename = typename ?: missingField(reader, "__typename"),
            matchTeams = matchTeams,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Stat_match_lite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // TeamsFragmentAdapter writes straight into the object that already holds __typename, so
        // no writer.name call comes before it.
        TeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
