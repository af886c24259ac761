/*
 * Reads MatchBestPlayersStatFragment.Last10Match from one JSON object in two passes. The first
 * pass picks out __typename. Rewind then returns to the object's start so PlayerComparisonAdapter
 * can parse matchBestPlayersFragment from the same fields. On write, __typename comes first and
 * PlayerComparisonAdapter appends its fields to the object already open.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamStatsFragmentAdapter : Adapter<MatchBestPlayersStatFragment.Last10Match> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchBestPlayersStatFragment.Last10Match {
        var typename: String? = null

        // The loop stops once selectName reports anything other than index 0, which is why the
        // rewind below is needed before the second pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Re-read the same object for the fragment's fields
        reader.rewind()
        val matchBestPlayersFragment = PlayerComparisonAdapter.fromJson(reader, customScalarAdapters)

        // Without __typename the read fails through missingField, after the fragment has already
        // been parsed.
        return MatchBestPlayersStatFragment.Last10Match(
            __typename = typename ?: missingField(reader, "__typename"),
            matchBestPlayersFragment = matchBestPlayersFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchBestPlayersStatFragment.Last10Match
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerComparisonAdapter.toJson(writer, customScalarAdapters, value.matchBestPlayersFragment)
    }
}
