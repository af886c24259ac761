/*
 * Converts PostMainFeedFragment.MainPhoto to and from a JSON object whose single required field,
 * webp, may hold any JSON value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WebpAdapter2 : Adapter<PostMainFeedFragment.MainPhoto> {

    private val webpFieldNames = listOf("webp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment.MainPhoto {
        var webp: Any? = null
        while (true) {
            when (reader.selectName(webpFieldNames)) {
                // AnyAdapter returns the value as plain Kotlin data, such as a String, Number, Map
                // or List, rather than as a typed model.
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A JSON null webp also yields null here, so missingField throws for it just as it does
        // for an absent field.
        return PostMainFeedFragment.MainPhoto(
            webp = webp ?: missingField(reader, "webp")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMainFeedFragment.MainPhoto) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
