/*
 * Reads and writes the FirstName part of TagPersonFullInfoFragment, which holds a single optional
 * defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object FirstNameAdapter : Adapter<TagPersonFullInfoFragment.FirstName> {
    private val fieldNames = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.FirstName {
        var defaultValue: String? = null

        // Only index 0 (defaultValue) is taken, and any other result from selectName ends the
        // loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A defaultValue that is absent or JSON null gives null here, with no missingField check,
        // since the field is nullable.
        return TagPersonFullInfoFragment.FirstName(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.FirstName) {
        writer.name("defaultValue")
        // A null defaultValue is still written, as an explicit JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
