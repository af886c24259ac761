/*
 * Parses LastMatchesQuery.TypenameDetailFragment in two passes over one JSON object. The first
 * pass keeps only __typename; after a rewind, LastMatchesAdapter reads the same object as its
 * fragment data. toJson writes __typename and then lets the fragment adapter add its fields into
 * the same open object, so the output stays one flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.LastMatchesQuery
import com.valvorix.core.core_network.fragment.LastMatchesAdapter

internal object TypenameDetailFragmentAdapter : Adapter<LastMatchesQuery.TypenameDetailFragment> {

    private val keys = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatchesQuery.TypenameDetailFragment {
        var typename: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment is parsed before __typename is checked, so a missing __typename is reported
        // only after this second pass finishes. The rewind before it also needs a reader that can
        // go back.
        val lastMatchesData = LastMatchesAdapter.fromJson(reader, customScalarAdapters)
        return LastMatchesQuery.TypenameDetailFragment(
            typename = typename ?: missingField(reader, "__typename"),
            lastMatchesData = lastMatchesData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchesQuery.TypenameDetailFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        LastMatchesAdapter.toJson(writer, customScalarAdapters, value.lastMatchesData)
    }
}
