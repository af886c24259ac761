package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment.Picture

object MainAdapter6 : Adapter<Picture> {
    private val FIELD_NAMES: List<String> = listOf("main")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Picture {
        var main: String? = null
        // Only the key main is matched. A repeated key keeps its last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            main = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // main must be present as a non-null string. An absent key raises through missingField.
        return Picture(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
