/*
 * Reads and writes the post-queries section of the posts-by-user query. Its only field, "feed", is
 * optional and is handled by TypenameDetailsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsByUserIdQuery

object FeedAdapter9 : Adapter<PostsByUserIdQuery.PostQueries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.PostQueries {
        var feed: PostsByUserIdQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(true) buffers the nested feed object before TypenameDetailsAdapter reads it,
                // and nullable() maps JSON null to a null feed.
                0 -> feed = TypenameDetailsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "feed" never appears, feed stays null and is passed through unchanged.
        return PostsByUserIdQuery.PostQueries(
            feed = feed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.PostQueries) {
        writer.name("feed")
        // Uses the same buffered, nullable wrapper as fromJson, so the written shape reads back
        // the same way.
        TypenameDetailsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }

    private val RESPONSE_KEYS = listOf("feed")
}
