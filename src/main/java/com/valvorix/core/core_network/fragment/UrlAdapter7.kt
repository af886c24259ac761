/*
 * Maps the Instagram entry of StructuredBodyFragment to and from a JSON object with one optional
 * "url" field of any JSON type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UrlAdapter7 : Adapter<StructuredBodyFragment.Instagram> {
    private val FIELD_NAMES: List<String> = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StructuredBodyFragment.Instagram {
        var url: Any? = null
        // No field is required: {} and {"url":null} both give Instagram(url=null), and nothing
        // here calls missingField.
        while (reader.selectName(FIELD_NAMES) == 0) {
            url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        return StructuredBodyFragment.Instagram(
            url = url
        )
    }

    /**
     * "url" is written on every call, as JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StructuredBodyFragment.Instagram) {
        writer.name("url")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
