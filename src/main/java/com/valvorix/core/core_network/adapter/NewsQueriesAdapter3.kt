/*
 * Top-level Data adapter for FootballNewsFeedQuery. It reads the response's newsQueries object by
 * delegating to FeedDataAdapter wrapped in obj(), and it writes the object back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballNewsFeedQuery

object NewsQueriesAdapter3 : Adapter<FootballNewsFeedQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FootballNewsFeedQuery.Data {
        var newsQueries: FootballNewsFeedQuery.NewsQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around the field reads of
                // FeedDataAdapter.
                0 -> newsQueries = FeedDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // newsQueries is required, so a response without it makes missingField throw rather than
        // return partial data.
        return FootballNewsFeedQuery.Data(
            newsQueries = newsQueries ?: missingField(reader, "newsQueries"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballNewsFeedQuery.Data,
    ) {
        writer.name("newsQueries")
        FeedDataAdapter.obj().toJson(writer, customScalarAdapters, value.newsQueries)
    }

    private val RESPONSE_NAMES = listOf("newsQueries")
}
