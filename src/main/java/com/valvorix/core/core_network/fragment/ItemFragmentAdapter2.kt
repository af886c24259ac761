/*
 * Converts NewsContentFragment.StructuredDescription to and from JSON. Parsing reads __typename,
 * rewinds the reader, and lets DefaultValueAdapter2 parse the same object into
 * localizedSBFragment. Writing emits __typename and then the DefaultValueAdapter2 fields, so both
 * halves sit in one object that the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ItemFragmentAdapter2 : Adapter<NewsContentFragment.StructuredDescription> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsContentFragment.StructuredDescription {
        var __typename: String? = null
        // Only __typename is matched here. The loop ends when selectName returns an index outside
        // RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // DefaultValueAdapter2 relies on the rewind to see every field of the object, including
        // those the loop above passed.
        val localizedSBFragment = DefaultValueAdapter2.fromJson(reader, customScalarAdapters)
        return NewsContentFragment.StructuredDescription(
        __typename ?: missingField(reader, "__typename"),
        localizedSBFragment
        )
    }

    /**
     * There is no beginObject or endObject here, because the enclosing adapter owns the object and
     * both writers append to it.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFragment.StructuredDescription,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DefaultValueAdapter2.toJson(writer, customScalarAdapters, value.localizedSBFragment)
    }
}
