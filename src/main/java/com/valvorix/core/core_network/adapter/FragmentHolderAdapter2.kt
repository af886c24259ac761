/*
 * Builds GetTagCustomTabContentQuery.Text by reading one JSON object twice. The first pass reads
 * __typename, and the second, after a rewind, lets StructuredBodyFragmentAdapter parse the object
 * in full. toJson mirrors this by writing __typename and then letting the fragment adapter add its
 * fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagCustomTabContentQuery.Text
import com.valvorix.core.core_network.fragment.StructuredBodyFragmentAdapter

internal object FragmentHolderAdapter2 : Adapter<Text> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // rewind relies on the caller passing a buffered reader, such as one wrapped by obj(true).
        // After it, the fragment adapter sees every field of the object, not just the ones after
        // __typename.
        val structuredBodyFragment = StructuredBodyFragmentAdapter.fromJson(reader, customScalarAdapters)

        return Text(
            __typename = typename ?: missingField(reader, "__typename"),
            structuredBodyFragment = structuredBodyFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Text
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's fields go straight into the
        // object that already holds __typename.
        StructuredBodyFragmentAdapter.toJson(writer, customScalarAdapters, value.structuredBodyFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
