/*
 * Reads a detail object twice: first for __typename, then, after a rewind, as a whole through
 * MatchTeamStatFragmentAdapter, and pairs both results in LastMatchesData.Detail. toJson does the
 * same in reverse, writing __typename and then letting the fragment adapter add its own fields to
 * the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAndDetailFragmentAdapter : Adapter<LastMatchesData.Detail> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatchesData.Detail {
        var __typename: String? = null

        // Only __typename is picked out here; every other key is skipped on this pass and is read
        // by the fragment adapter after the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The fragment reads its fields from the same object again
        reader.rewind()
        val matchTeamsSummaryStatsFragment = MatchTeamStatFragmentAdapter.fromJson(reader, customScalarAdapters)

        return LastMatchesData.Detail(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchTeamsSummaryStatsFragment = matchTeamsSummaryStatsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: LastMatchesData.Detail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchTeamStatFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamsSummaryStatsFragment)
    }
}
