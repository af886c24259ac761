/*
 * Maps GetTagPersonHeaderDataByIdQuery.Subtitle to and from a JSON object whose single optional
 * key is defaultValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.Subtitle

internal object DefaultValueTypeAdapter : Adapter<Subtitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtitle {
        // With no defaultValue key in the object, the result keeps null here and no error is
        // raised for the gap.
        var defaultValue: String? = null
        while (true) {
            // selectName matches only defaultValue at index 0, and the first other result stops
            // reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Subtitle(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Subtitle
    ) {
        // Every field is written, so a null value.defaultValue is emitted as a JSON null.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
