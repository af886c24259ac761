/*
 * Maps a JSON object with one optional defaultValue string to and from IdentifiedData.Title.
 * Reading collects the field in a name-selection loop and builds the title once the loop ends.
 * Writing emits just the name and value, so the enclosing object markers must come from the caller
 * or from an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.IdentifiedData

internal object DefaultValueFieldAdapter3 : Adapter<IdentifiedData.Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IdentifiedData.Title {
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The title is built with null when defaultValue never appeared, for example when the
        // input is an empty object {}.
        return IdentifiedData.Title(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdentifiedData.Title
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
