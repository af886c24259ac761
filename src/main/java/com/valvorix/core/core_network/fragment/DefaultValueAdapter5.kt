/*
 * Reads and writes a Title, which holds one optional string, defaultValue, through Apollo's
 * JsonReader and JsonWriter. Neither method opens or closes the JSON object, so the caller must do
 * that around both calls.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.TitledFragment.Title

object DefaultValueAdapter5 : Adapter<Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
        var defaultValue: String? = null
        // A missing key and an explicit JSON null both leave defaultValue null, so nothing here
        // throws when the key is absent.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
}
