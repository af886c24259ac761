/*
 * Handles the AwayStat object of GetMatchHomeTabDataQuery, which pairs a __typename with fields
 * read through MatchStatsFragmentAdapter. The first loop skips every key but __typename, and the
 * reader is then rewound so that the fragment adapter sees the whole object from its start. When
 * writing, both parts go into the same open object, __typename first.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchStatsFragmentAdapter

internal object TypenameFragmentAdapter4 : Adapter<GetMatchHomeTabDataQuery.AwayStat> {

    private val keys = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.AwayStat {
        var typename: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val matchTeamStatFragment = MatchStatsFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, yet the check runs after the fragment has been parsed, so any
        // failure inside MatchStatsFragmentAdapter surfaces first.
        return GetMatchHomeTabDataQuery.AwayStat(
            __typename = typename ?: missingField(reader, "__typename"),
            matchTeamStatFragment = matchTeamStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.AwayStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }
}
