/*
 * Converts between DefaultValueValue and a JSON object that holds one optional string,
 * defaultValue, in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.SeasonLanguageInput.DefaultValueValue

internal object DefaultValueFieldAdapter2 : Adapter<DefaultValueValue> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueValue {
        // Stays null when the key is absent, so a missing defaultValue and an explicit JSON null
        // give the same result.
        var defaultValue: String? = null
        while (true) {
            // Index 0 is the only listed name and any other result ends the loop; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DefaultValueValue(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueValue
    ) {
        // The key is always written, so a null value comes out as JSON null rather than being left
        // out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
