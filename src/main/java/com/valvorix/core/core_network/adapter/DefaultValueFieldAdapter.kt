/*
 * Reads and writes GetTagTitleQuery.Title from an object with one optional defaultValue string, in
 * the same way DefaultValueAdapter2 does for the header query's Title; toJson simply calls write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTitleQuery.Title

object DefaultValueFieldAdapter : Adapter<Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Title,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Title {
        // Null remains when defaultValue is missing or JSON null, and is passed to Title
        // unchanged.
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    defaultValue =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Title(defaultValue)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Title,
    ) {
        // The key is emitted on every write; a null value goes out through NullableStringAdapter.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
