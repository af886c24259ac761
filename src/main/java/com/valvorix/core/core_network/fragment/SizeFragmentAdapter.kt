/*
 * Reads and writes the two integer dimensions of NewsContentFragment.Meta, both required, using
 * the standard IntAdapter for each.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SizeFragmentAdapter : Adapter<NewsContentFragment.Meta> {
    /**
     * selectName returns 0 for height and 1 for width, matching the branches below.
     */
    private val RESPONSE_NAMES = listOf(
        "height",
        "width"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.Meta {
        var _height: Int? = null
        var _width: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Height is checked first, so an object missing both reports height; for example,
        // {"width":300} fails on height.
        return NewsContentFragment.Meta(
            height = _height ?: missingField(reader, "height"),
            width = _width ?: missingField(reader, "width")
        )
    }

    /**
     * Writes height then width into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFragment.Meta) {
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
}
