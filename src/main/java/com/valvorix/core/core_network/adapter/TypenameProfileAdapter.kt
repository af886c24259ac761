/*
 * Parses a TypenameProfileData by reading __typename, rewinding, and then letting
 * LastMatchesAdapter read the same object again as lastMatchesData. The fragment is parsed on
 * every call, whatever the typename, and toJson writes __typename followed by the fragment's
 * fields inline.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SourceVariables
import com.valvorix.core.core_network.fragment.LastMatchesAdapter

internal object TypenameProfileAdapter : Adapter<SourceVariables.TypenameProfileData> {
    private val ResponseKeys: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SourceVariables.TypenameProfileData {
        var _typename: String? = null

        // The first pass keeps only __typename; a duplicate key keeps the last value read.
        while (reader.selectName(ResponseKeys) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The loop has already consumed the object, so rewinding is what lets LastMatchesAdapter
        // see its fields; the reader must support rewinding.
        reader.rewind()
        val lastMatchesData = LastMatchesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, but only after LastMatchesAdapter has
        // finished its own pass.
        return SourceVariables.TypenameProfileData(
            typename = _typename ?: missingField(reader, "__typename"),
            lastMatchesData = lastMatchesData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SourceVariables.TypenameProfileData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // lastMatchesData is written inline into the current object after __typename.
        LastMatchesAdapter.toJson(writer, customScalarAdapters, value.lastMatchesData)
    }
}
