/*
 * Maps NewsFeedWithSportsQuery.NewsQueries to and from JSON; its only field, feed, is a required
 * nested object that TypedRaContentItemAdapter parses inside a buffered obj(true) wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NewsFeedWithSportsQuery.Feed
import com.valvorix.core.core_network.NewsFeedWithSportsQuery.NewsQueries

public object NewsQueriesAdapter : Adapter<NewsQueries> {
    private val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsQueries {
        var feed: Feed? = null
        feed@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) opens and closes the nested feed object around the inner adapter and
                // buffers it, so the inner adapter can rewind over it.
                0 -> feed = TypedRaContentItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@feed
            }
        }
        // A missing feed throws through missingField instead of building NewsQueries with a null
        // feed.
        if (feed == null) {
            missingField(reader, "feed")
        }
        return NewsQueries(
            feed = feed
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsQueries,
    ) {
        writer.name("feed")
        // Writing uses the same obj(true) wrapper as reading, so feed is emitted as its own nested
        // JSON object.
        TypedRaContentItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
}
