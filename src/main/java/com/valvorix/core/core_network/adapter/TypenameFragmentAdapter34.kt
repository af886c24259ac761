/*
 * Builds SourceVariables.Source from one JSON object in two passes: first the __typename key,
 * then, after a rewind, the fields read by MatchesStatsFragmentAdapter. Writing emits __typename
 * and then the fragment's fields into that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables.Source
import com.valvorix.core.core_network.fragment.MatchesStatsFragmentAdapter

internal object TypenameFragmentAdapter34 : Adapter<Source> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Source {
        var typename: String? = null
        // This pass skips every key except "__typename", leaving the fragment's keys for the
        // second pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // rewind moves back to the start of the current object, so it works only on a reader that
        // can replay that object, such as a buffered one.
        val matchBestPlayersFragment = MatchesStatsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, so a missing __typename
        // still throws, but only after the second pass.
        return Source(
            typename = typename ?: missingField(reader, "__typename"),
            matchBestPlayersFragment = matchBestPlayersFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Source) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MatchesStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchBestPlayersFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
