/*
 * Builds TeamFeedInput.Match from one JSON object in two passes. The first pass keeps only
 * __typename, and after reader.rewind() NextMatchFragmentAdapter reads the same object again for
 * its fragment fields. Writing follows the same shape: it emits __typename and then the fragment's
 * fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TeamFeedInput.Match
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

object TypenameWithFragmentAdapter4 : Adapter<Match> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // rewind() needs a reader that can revisit the current object. The fragment result is
        // taken before the __typename check, so fragment errors come first.
        val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        return Match(
            typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
