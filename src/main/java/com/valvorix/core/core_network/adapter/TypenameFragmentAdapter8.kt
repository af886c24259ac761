/*
 * Decodes and encodes the current match of GetPlayerTeaserMatchesQuery as a typename plus the
 * fields of a match fragment, read from one JSON object. fromJson scans for __typename, rewinds to
 * the start of the object and passes the reader to NextMatchFragmentAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

internal object TypenameFragmentAdapter8 : Adapter<GetPlayerTeaserMatchesQuery.Current> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerTeaserMatchesQuery.Current {
        var __typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter must see the object from its first field. Without the rewind it
        // would start where the typename scan stopped.
        reader.rewind()
        val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The typename check runs after the fragment pass, so a missing __typename is reported
        // only once the fragment has been read.
        return GetPlayerTeaserMatchesQuery.Current(__typename ?: missingField(reader, "__typename"), matchShortDataFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerTeaserMatchesQuery.Current
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, not into a nested
        // object.
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
