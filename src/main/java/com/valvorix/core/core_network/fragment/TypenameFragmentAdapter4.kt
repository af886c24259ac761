package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter4 : Adapter<TypenameFragment.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragment.Data {
        var typename: String? = null
        // Only __typename is read here. The body fields are left for FragmentBodyAdapter after the
        // rewind, so the reader must be rewindable.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val textFormat = FragmentBodyAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, and missingField throws if the loop never matched it.
        return TypenameFragment.Data(
            typename = typename ?: missingField(reader, "__typename"),
            textFormat = textFormat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameFragment.Data) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The body follows __typename with no name written for it here.
        FragmentBodyAdapter.toJson(writer, customScalarAdapters, value.textFormat)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )
}
