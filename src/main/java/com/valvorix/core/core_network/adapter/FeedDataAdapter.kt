/*
 * Reads and writes the NewsQueries node of FootballNewsFeedQuery. Its single required "feed"
 * object is handled by TypenameNewsMainFeedFragmentAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballNewsFeedQuery.Feed
import com.valvorix.core.core_network.FootballNewsFeedQuery.NewsQueries
import com.valvorix.core.core_network.adapter.TypenameNewsMainFeedFragmentAdapter

object FeedDataAdapter : Adapter<NewsQueries> {
    private val RESPONSE_NAMES = listOf("feed")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsQueries {
        var feed: Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which lets fragment adapters inside it
                // rewind and read it more than once.
                0 -> feed = TypenameNewsMainFeedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "feed" makes missingField throw, so a NewsQueries is never built without one.
        return NewsQueries(
            feed = feed ?: missingField(reader, "feed"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsQueries) {
        writer.name("feed")
        // Uses the same buffered wrapper as the read side, so the output has the shape fromJson
        // expects.
        TypenameNewsMainFeedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
}
