/*
 * Reads and writes the data of a PostsFeedEditorialQuery, an object with one nullable feed field
 * that TypenameFragmentAdapter48 handles as a buffered object. A feed that is missing and a feed
 * that is JSON null both give a FeedData with a null feed, so parsing never fails on this field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.PostsFeedEditorialQuery.FeedData
import com.valvorix.core.core_network.PostsFeedEditorialQuery.FeedItem
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FeedDataAdapter2 : Adapter<FeedData> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedData {
        var feed: FeedItem? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // nullable() lets a JSON null pass through as null instead of being handed to the
            // object adapter.
            feed = TypenameFragmentAdapter48.obj(true).nullable().fromJson(reader, customScalarAdapters) as FeedItem?
        }
        return FeedData(feed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedData) {
        writeFeedData(writer, customScalarAdapters, value)
    }

    fun writeFeedData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedData) {
        writer.name("feed")
        // A null feed is written as "feed": null rather than being left out.
        TypenameFragmentAdapter48.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}
