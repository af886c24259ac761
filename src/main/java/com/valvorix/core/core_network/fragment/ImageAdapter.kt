/*
 * Converts a StructuredBodyFragment Image between Apollo JSON and its Kotlin form: a required
 * "source" string plus optional integer "width" and "height". fromJson fills three locals as
 * selectName matches them, in whatever order the keys arrive, and stops on any other result.
 * toJson goes through writeValue, which emits the three pairs in a fixed order into an already
 * open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.Image

object ImageAdapter : Adapter<Image> {
    private val FIELD_NAMES: List<String> = listOf("source", "width", "height")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
        var source: String? = null
        var width: Int? = null
        var height: Int? = null

        while (true) {
            // Indices follow FIELD_NAMES, so 0 is source, 1 is width and 2 is height. Reordering
            // that list without these branches would put values in the wrong variable.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only source is checked. {"width": 10} ends in missingField, while {"source": "a"} yields
        // an Image with width and height null.
        return Image(source = source ?: missingField(reader, "source"), width = width, height = height)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Image
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Image
    ) {
        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source);
    
        writer.name("width")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.width);
    
        writer.name("height")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.height);
    }

}
