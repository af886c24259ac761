/*
 * Turns a JSON object into GetPopularTeaserMatchesQuery.PopularMatch by first picking out
 * __typename and then rereading the whole object with FragmentAdapter2 for
 * matchShortTeaserDataFragment. Writing emits __typename followed by the fragment's own fields in
 * the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery.PopularMatch
import com.valvorix.core.core_network.fragment.FragmentAdapter2

internal object TypenameFragmentZ5Adapter : Adapter<PopularMatch> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopularMatch {
        // Only __typename is matched in this pass. Index 0 stores it and any other result ends the
        // scan.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Moves back to the object's first field so FragmentAdapter2 reads from the start rather
        // than from where the scan stopped.
        reader.rewind()
        val fragmentApiModel = FragmentAdapter2.fromJson(reader, customScalarAdapters)
        return PopularMatch(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortTeaserDataFragment = fragmentApiModel
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PopularMatch
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentAdapter2.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
    }
}
