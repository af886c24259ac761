/*
 * Converts a news-feed query's data between JSON and its Data object. Its one field, newsQueries,
 * is required, and FeedAdapter12 handles the nested object through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NewsFeedQuery

object NewsQueriesAdapter4 : Adapter<NewsFeedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedQuery.Data {
        var _newsQueries: NewsFeedQuery.NewsQueries? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _newsQueries = FeedAdapter12.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Unlike a nullable field, an absent newsQueries is not accepted: missingField raises an
        // error naming the field instead of returning Data.
        return NewsFeedQuery.Data(
            newsQueries = _newsQueries ?: missingField(reader, "newsQueries")
        )
    }

    /**
     * Writes only the name and value; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedQuery.Data) {
        writer.name("newsQueries")
        FeedAdapter12.obj().toJson(writer, customScalarAdapters, value.newsQueries)
    }

    private val RESPONSE_NAMES = listOf("newsQueries")
}
