/*
 * Converts a MainPhoto whose only field, webp, is read and written as an untyped value through
 * AnyAdapter and must be present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WebpUrlAdapter : Adapter<NewsContentFeedFragment.MainPhoto> {
    private val RESPONSE_NAMES = listOf(
        "webp",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.MainPhoto {
        // Typed Any because AnyAdapter yields whatever JSON value it finds, with no scalar
        // conversion.
        var webp: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsContentFeedFragment.MainPhoto(
            webp = webp ?: missingField(reader, "webp")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment.MainPhoto) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }

}
