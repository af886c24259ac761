/*
 * Converts the InterfaceTitle object of GetMatchHeaderQuery between JSON and its Kotlin class,
 * which holds one nullable string field, defaultValue. fromJson reads fields by name and builds
 * the object, and toJson writes the same field back under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchHeaderQuery

object DefaultValueAdapter28 : Adapter<GetMatchHeaderQuery.InterfaceTitle> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHeaderQuery.InterfaceTitle {
        // Stays null when the field is absent or is JSON null, so both cases give the same result;
        // no missingField check applies.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchHeaderQuery.InterfaceTitle(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.InterfaceTitle,
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES = listOf("defaultValue")
}
