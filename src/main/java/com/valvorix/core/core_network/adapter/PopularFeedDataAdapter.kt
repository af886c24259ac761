/*
 * Reads and writes PostsFeedPopularQuery.Posts, which holds one optional feedPopular object that
 * TypedSeContentAdapter parses through a buffered object wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsFeedPopularQuery.Posts

public object PopularFeedDataAdapter : Adapter<PostsFeedPopularQuery.Posts> {
    private val RESPONSE_NAMES: List<String> = listOf("feedPopular")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedPopularQuery.Posts {
        var feedPopular: PostsFeedPopularQuery.FeedPopular? = null
        feedPopular@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because of nullable(), a JSON null for feedPopular is returned as null rather
                // than handed to TypedSeContentAdapter.
                0 -> feedPopular = TypedSeContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@feedPopular
            }
        }
        // There is no missingField check, so an absent feedPopular is treated the same as null.
        return PostsFeedPopularQuery.Posts(
            feedPopular = feedPopular
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedPopularQuery.Posts,
    ) {
        writer.name("feedPopular")
        // A null feedPopular is written as a JSON null under its name, so the key is present in
        // the output either way.
        TypedSeContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedPopular)
    }
}
