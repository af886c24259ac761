/*
 * Maps an object with one optional "defaultValue" string to DefaultValue2 and back, and a missing
 * key or a JSON null value simply becomes null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DefaultValue2

object DefaultValue2Adapter : Adapter<DefaultValue2> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultValue2 {
        // This stays null both when the key is absent and when its value is null, so the two cases
        // cannot be told apart after parsing.
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DefaultValue2(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValue2
    ) {
        writer.name("defaultValue")
        // A null defaultValue is written as a JSON null rather than leaving the key out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
