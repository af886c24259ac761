/*
 * Reads and writes FeedQueriesHolder.FeedQueries. The JSON key is feedQueries, but the Kotlin
 * property is feedQuery. The nested object is required and parsed by FeedPalAdapter2 inside obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FeedQueriesHolder

object FeedQueriesAdapter : Adapter<FeedQueriesHolder.FeedQueries> {
    private val responseNames = listOf("feedQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQueriesHolder.FeedQueries {
        var feedQuery: FeedQueriesHolder.FeedQuery? = null
        // The index 0 refers to the single name "feedQueries" in responseNames. Any other key is
        // not returned as a match, and the loop stops once selectName reports -1.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> feedQuery = FeedPalAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The error reports the JSON key name, not the property name, so a payload lacking
        // feedQueries fails with that key in the message.
        if (feedQuery == null) {
            missingField(reader, "feedQueries")
        }
        return FeedQueriesHolder.FeedQueries(
            feedQuery = feedQuery
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQueriesHolder.FeedQueries) {
        val feedQueries = value
        writer.name("feedQueries")
        FeedPalAdapter2.obj().toJson(writer, customScalarAdapters, feedQueries.feedQuery)
    }

}
