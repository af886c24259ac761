/*
 * Reads and writes TagShortFragment.Title, which carries one nullable defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TitleFragmentAdapter : Adapter<TagShortFragment.Title> {
    private val fieldNames = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.Title {
        var defaultValue: String? = null

        // The loop keeps only defaultValue (index 0); any other result from selectName breaks out
        // of it.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A title whose defaultValue is absent or null still builds, with defaultValue left null.
        return TagShortFragment.Title(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagShortFragment.Title,
    ) {
        // toJson writes only the name and the value; the object around them is opened and closed
        // by the caller, for example an obj() wrapper.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
