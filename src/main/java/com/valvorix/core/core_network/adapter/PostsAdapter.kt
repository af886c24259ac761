/*
 * Converts PostsFeedEditorialQuery data to and from JSON, delegating the nested "posts" object to
 * FeedDataAdapter2 in both directions. obj() supplies the object braces around the nested
 * adapter's fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsFeedEditorialQuery.FeedData
import com.valvorix.core.core_network.PostsFeedEditorialQuery.Data

/**
 * Data holds one required nested object under the key "posts".
 */
object PostsAdapter : Adapter<Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var posts: FeedData? = null

        while (true) {
            // Index 0 selects "posts"; any other result ends the scan of this object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> posts = FeedDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "posts" key makes missingField throw, so Data never holds a null feed.
        return Data(
            posts = posts ?: missingField(reader, "posts"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        // Only the key and the nested object are written; the braces of this outer object belong
        // to the enclosing writer.
        writer.name("posts")
        FeedDataAdapter2.obj().toJson(writer, customScalarAdapters, value.posts)
    }

    private val RESPONSE_NAMES = listOf("posts")
}
