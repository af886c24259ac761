/*
 * Reads and writes the post queries object of the blog posts feed query, whose single key, feed,
 * is handled by FeedPostAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.BlogPostsFeedQuery

object FeedAdapter10 : Adapter<BlogPostsFeedQuery.PostQueries> {
    private val RESPONSE_NAMES = listOf("feed")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BlogPostsFeedQuery.PostQueries {
        var feed: BlogPostsFeedQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the feed object for FeedPostAdapter, and nullable() turns a
                // JSON null into null.
                0 -> feed = FeedPostAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent feed key also yields feed = null rather
        // than an error.
        return BlogPostsFeedQuery.PostQueries(
            feed = feed
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BlogPostsFeedQuery.PostQueries
    ) {
        writer.name("feed")
        // A null feed is written as a JSON null value.
        FeedPostAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}
