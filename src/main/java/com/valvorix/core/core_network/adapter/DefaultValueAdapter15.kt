/*
 * Converts TitleQuery.Title to and from JSON, where its one field, defaultValue, is an optional
 * string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.TitleQuery

object DefaultValueAdapter15 : com.apollographql.apollo.api.Adapter<TitleQuery.Title> {
    private val RESPONSE_NAMES = listOf(
        "defaultValue",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TitleQuery.Title {
        // Starts as null and stays null if the key never appears, so an absent defaultValue and an
        // explicit null give the same result; unlike the required-field adapters, nothing fails
        // here.
        var defaultValue: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TitleQuery.Title(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TitleQuery.Title,
    ) {
        // The key is always written, so a null value comes out as "defaultValue": null rather than
        // being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
