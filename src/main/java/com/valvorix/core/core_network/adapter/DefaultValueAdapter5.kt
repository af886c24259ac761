/*
 * Converts a JSON object holding a single defaultValue field into
 * GetPlayerSeasonsForStatQuery.InterfaceTitle and back. fromJson scans names with selectName until
 * none match, keeping the string it read. writeValue emits that one field into an object the
 * caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

object DefaultValueAdapter5 : Adapter<GetPlayerSeasonsForStatQuery.InterfaceTitle> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerSeasonsForStatQuery.InterfaceTitle {
        // Stays null when the key is absent or its value is JSON null; there is no missingField
        // check, so both cases yield InterfaceTitle(defaultValue = null).
        var defaultValue: String? = null
        while (true) {
            // Index 0 is the position of "defaultValue" in RESPONSE_NAMES; any other result ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPlayerSeasonsForStatQuery.InterfaceTitle(
            defaultValue = defaultValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.InterfaceTitle,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.InterfaceTitle,
    ) {
        // The key is always written, so a null value is serialized as "defaultValue": null rather
        // than omitted.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
