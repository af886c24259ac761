/*
 * Reads and writes LastMatchesData.Content, which pairs a __typename with team summary stats
 * handled by MatchTeamStatFragmentAdapter. Parsing scans the object once for __typename, rewinds,
 * and lets the stat adapter read the same object from its start. Writing emits __typename and then
 * the stat fields into one shared object, which the caller opens and closes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ContentFragmentAdapter : Adapter<LastMatchesData.Content> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LastMatchesData.Content {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // Without the rewind, the stat adapter would start where the typename loop stopped and
        // could miss fields it needs.
        val matchTeamsSummaryStatsFragment = MatchTeamStatFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The arguments are positional, so __typename comes first and the stats second. An absent
        // __typename makes missingField throw.
        return LastMatchesData.Content(
        __typename ?: missingField(reader, "__typename"),
        matchTeamsSummaryStatsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastMatchesData.Content,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchTeamStatFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamsSummaryStatsFragment)
    }
}
