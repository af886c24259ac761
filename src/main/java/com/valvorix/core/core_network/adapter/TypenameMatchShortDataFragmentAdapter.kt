/*
 * Reads and writes GetTournamentTeaserMatchesQuery.Next by taking two views of one JSON object. A
 * first pass keeps only __typename; after the reader is rewound, NextMatchFragmentAdapter reads
 * the whole object again to build matchShortDataFragment. Writing follows the same order, emitting
 * __typename before the fragment's fields with no nested object in between.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

/**
 * GetTournamentTeaserMatchesQuery.Next is one flat object holding __typename and the NextMatch fragment fields.
 */
object TypenameMatchShortDataFragmentAdapter : Adapter<GetTournamentTeaserMatchesQuery.Next> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Next {
        var typename: String? = null

        while (true) {
            // selectName returns 0 only for "__typename"; other results stop the first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        // This must run after rewind; otherwise the reader would already sit at the end of the
        // object's fields.
        val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        return GetTournamentTeaserMatchesQuery.Next(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Next,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name() call precedes this, so the fragment's keys sit beside __typename in the same
        // object.
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
