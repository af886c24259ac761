/*
 * Converts the NewsQueries wrapper of a multi-tag news feed query to and from JSON. Its single
 * required field, feed, is handed to a nested feed adapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery.Feed
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery.NewsQueries

object FeedAdapter8: Adapter<NewsQueries> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsQueries {
        var _feed: Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the nested feed object in buffered form, which allows the nested
                // adapter to rewind over it.
                0 -> _feed = MultipleTagNewsFeedFeedAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without a "feed" key fails here instead of producing a NewsQueries with no
        // feed.
        return NewsQueries(feed = _feed ?: missingField(reader, "feed"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsQueries
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsQueries
    )  {
        // Only the key and value are written; the enclosing braces come from whatever wraps this
        // adapter.
        writer.name("feed")
        MultipleTagNewsFeedFeedAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "feed"
    )
}
