/*
 * Reads and writes a TagTitles.Title, a JSON object whose one optional field is the defaultValue
 * string. fromJson scans the object's names and keeps the value found under defaultValue. toJson
 * writes only that one pair, so the caller opens and closes the surrounding braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.TagTitles

internal object DefaultValueAdapter29 : Adapter<TagTitles.Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagTitles.Title {
        // This stays null when the key is absent or its value is JSON null, and neither case fails
        // because the field is optional.
        var _defaultValue: String? = null
        while (true) {
            // Index 0 is the position of "defaultValue" in RESPONSE_NAMES, and any other result
            // ends the scan of this object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagTitles.Title(
            defaultValue = _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTitles.Title
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
