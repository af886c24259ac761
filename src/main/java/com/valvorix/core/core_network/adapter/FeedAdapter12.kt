/*
 * Maps NewsFeedQuery.NewsQueries to and from an object whose single required key is "feed".
 * NewsFeedTypenameAdapter handles the nested feed, reached through obj(true) on both the read and
 * the write side.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NewsFeedQuery

public object FeedAdapter12 : com.apollographql.apollo.api.Adapter<NewsFeedQuery.NewsQueries> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "feed"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): NewsFeedQuery.NewsQueries {
        var feed: NewsFeedQuery.Feed? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole feed object in memory before NewsFeedTypenameAdapter
                // reads it, so that adapter gets a reader it can go back over. An object without
                // "feed" makes missingField throw after the loop.
                0 -> feed = NewsFeedTypenameAdapter.obj(
                    true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NewsFeedQuery.NewsQueries(
            feed = feed ?: com.apollographql.apollo.api.missingField(reader, "feed")
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: NewsFeedQuery.NewsQueries) {
        writer.name("feed")
        // Only the "feed" key is written here; the surrounding braces come from the caller.
        NewsFeedTypenameAdapter.obj(
            true).toJson(writer,
            customScalarAdapters, value.feed)
    }
}
