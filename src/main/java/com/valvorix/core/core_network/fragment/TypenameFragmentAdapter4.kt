package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter4 : Adapter<ParagraphElement.Format> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParagraphElement.Format {
        var typename: String? = null
        // Only __typename is read here. The body fields are left for TextFormatFragmentAdapter after the
        // rewind, so the reader must be rewindable.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val textFormat = TextFormatFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, and missingField throws if the loop never matched it.
        return ParagraphElement.Format(
            __typename = typename ?: missingField(reader, "__typename"),
            textFormatFragment = textFormat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParagraphElement.Format) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The body follows __typename with no name written for it here.
        TextFormatFragmentAdapter.toJson(writer, customScalarAdapters, value.textFormatFragment)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )
}
