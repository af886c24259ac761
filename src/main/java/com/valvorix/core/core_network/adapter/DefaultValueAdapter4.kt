/*
 * Reads and writes an object whose only field is the optional string defaultValue; a missing key
 * and a JSON null both give a null defaultValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DefaultValueQuery

internal object DefaultValueAdapter4 : Adapter<DefaultValueQuery.DefaultValueData> {
    private val ResponseKeys: List<String> = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DefaultValueQuery.DefaultValueData {
        var _defaultValue: String? = null

        // The loop runs only while the next selected key is defaultValue (index 0), and any other
        // result stops it; a repeated key keeps the last value read.
        while (reader.selectName(ResponseKeys) == 0) {
            _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return DefaultValueQuery.DefaultValueData(defaultValue = _defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueQuery.DefaultValueData,
    ) {
        // The key is always written, so a null defaultValue becomes an explicit JSON null rather
        // than being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
