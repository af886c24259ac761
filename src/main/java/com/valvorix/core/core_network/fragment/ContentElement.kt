package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ContentElement : Adapter<ContentBlockFragments.TypenameWrapper> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentBlockFragments.TypenameWrapper {
        var __typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // FragmentAdapter reads the whole object again, so both results come from the same fields;
        // the rewind must stay before this call.
        val typenameFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after the fragment has been read.
        return ContentBlockFragments.TypenameWrapper(
            __typename = __typename ?: missingField(reader, "__typename"),
            typenameFragment = typenameFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentBlockFragments.TypenameWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, under no key of
        // their own.
        FragmentAdapter.toJson(writer, customScalarAdapters, value.typenameFragment)
    }
}
