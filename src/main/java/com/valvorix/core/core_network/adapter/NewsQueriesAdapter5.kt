/*
 * Converts the root Data of MultipleTagNewsFeedQuery, which holds one required newsQueries object,
 * to and from JSON. The contents of that object are handed to FeedAdapter8 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery

object NewsQueriesAdapter5: Adapter<MultipleTagNewsFeedQuery.Data> {
    private val RESPONSE_NAMES = listOf("newsQueries")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MultipleTagNewsFeedQuery.Data {
        var newsQueries: MultipleTagNewsFeedQuery.NewsQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wrapper is applied, so this field is treated as a non-null object.
                0 -> newsQueries =
                    FeedAdapter8.obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If the response lacks newsQueries, missingField throws instead of producing Data without
        // a feed.
        return MultipleTagNewsFeedQuery.Data(
            newsQueries = newsQueries ?: missingField(reader, "newsQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MultipleTagNewsFeedQuery.Data
    ) {
        // The same obj() wrapper as on read, so the written shape matches what fromJson accepts.
        writer.name("newsQueries")
        FeedAdapter8.obj()
            .toJson(writer, customScalarAdapters, value.newsQueries)
    }
}
