package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DefaultValueQuery

/**
 * The single defaultValue field may be missing or null, and either way it ends up as null.
 */
object DefaultValueAdapter31 : Adapter<DefaultValueQuery.DefaultValueData> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultValueQuery.DefaultValueData {
        var defaultValue: String? = null
        // Ends on any index other than 0. A duplicate key overwrites the value read before it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return DefaultValueQuery.DefaultValueData(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueQuery.DefaultValueData
    ) {
        // Always writes the name, with null when there is no value.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
