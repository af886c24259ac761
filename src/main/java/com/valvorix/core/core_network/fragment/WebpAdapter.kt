/*
 * Maps a JSON object with one required field, "webp", to NewsMainFeedFragment.MainPhoto and back.
 * The field's value is kept as an untyped JSON value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WebpAdapter : Adapter<NewsMainFeedFragment.MainPhoto> {
    private val RESPONSE_NAMES = listOf<String>(
        "webp"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsMainFeedFragment.MainPhoto
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsMainFeedFragment.MainPhoto {
        var webp: kotlin.Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter takes the JSON value as it comes, whether string, number, object or
                // array, without converting it.
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "webp" leaves the local null, and missingField throws with the field name.
        require(
            webp != null) {
            missingField(reader, "webp")
        }
        return NewsMainFeedFragment.MainPhoto(webp = webp)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsMainFeedFragment.MainPhoto
    ) {
        // Only the field is written; the caller opens and closes the object.
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
