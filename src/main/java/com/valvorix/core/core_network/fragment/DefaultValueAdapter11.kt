/*
 * Converts a DefaultValue, whose single "defaultValue" string may be null, to and from Apollo
 * JSON. Reading loops until selectName returns anything other than 0. Writing goes through
 * writeValue, which adds the name and value without opening or closing an object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment.DefaultValue

object DefaultValueAdapter11 : Adapter<DefaultValue> {
    private val FIELD_NAMES: List<String> = listOf("defaultValue")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValue {
        var defaultValue: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check is made, so an absent key and an explicit JSON null both give
        // defaultValue = null.
        return DefaultValue(defaultValue = defaultValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValue
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValue
    ) {
        writer.name("defaultValue")
        // NullableStringAdapter writes a JSON null when defaultValue is null, so the
        // "defaultValue" key is always present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue);
    }

}
