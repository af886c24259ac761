/*
 * Converts GetMatchHomeTabDataQuery.HomeStat, which pairs a __typename with a fragment taken from
 * the same JSON object. fromJson first scans for __typename, then rewinds and lets
 * MatchStatsFragmentAdapter read the object again. toJson writes __typename and then the
 * fragment's fields into that one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchStatsFragmentAdapter

internal object TypenameFragmentAdapter2 : com.apollographql.apollo.api.Adapter<GetMatchHomeTabDataQuery.HomeStat> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchHomeTabDataQuery.HomeStat {
        // Null until "__typename" is read; no other key is kept in this first pass.
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

                // The fragment reads its fields from the same object, so start over
                reader.rewind()
        // The fragment adapter reads the object from its start again. That needs a reader able to
        // replay the object, such as the buffered one that obj(true) provides.
        val matchTeamStatFragment = MatchStatsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw, even when the fragment read succeeded.
        return GetMatchHomeTabDataQuery.HomeStat(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchTeamStatFragment = matchTeamStatFragment)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GetMatchHomeTabDataQuery.HomeStat) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename directly in the same object, with no nested key.
        MatchStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
