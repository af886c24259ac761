/*
 * Converts the {"source": ...} object to StructuredBodyFragment.Source and back, reading source as
 * a required string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SourceFragmentAdapter : Adapter<StructuredBodyFragment.Source> {
    private val RESPONSE_NAMES = listOf("source")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StructuredBodyFragment.Source {
        var source: String? = null
        // For {"source":"x"}, the first pass matches index 0 and stores "x", and the next
        // selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // source stays null when the key never appears, and missingField then fails the parse
        // rather than building a Source.
        source ?: missingField(reader, "source")
        return StructuredBodyFragment.Source(
            source = source
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment.Source
    ) {
        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source)
    }
}
