/*
 * Maps a JSON object with href and image keys to a StructuredBodyFragment.ImageLink and back.
 * fromJson collects both keys in any order and has ImageAdapter parse the nested image inside its
 * own object; toJson writes href, then image.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object ImageLinkAdapter : Adapter<StructuredBodyFragment.ImageLink> {
    private val RESPONSE_NAMES =
        listOf(
            "href",
            "image",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StructuredBodyFragment.ImageLink {
        var _href: String? = null
        var _image: StructuredBodyFragment.Image? = null

        // Keys match by their position in RESPONSE_NAMES; a repeated key overwrites the earlier
        // value, and any other result stops reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _href = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _image = ImageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either key never appeared, missingField throws instead of
        // building a partial link.
        return StructuredBodyFragment.ImageLink(
            href = _href ?: missingField(reader, "href"),
            image = _image ?: missingField(reader, "image"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment.ImageLink,
    ) {
        writer.name("href")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.href,
        )
        writer.name("image")
        ImageAdapter.obj().toJson(
            writer, customScalarAdapters, value.image,
        )
    }
}
