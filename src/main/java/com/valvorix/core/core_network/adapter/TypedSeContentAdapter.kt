/*
 * Converts a popular-posts feed object, holding __typename and a fragment handled by
 * ItemsPageAdapter, between JSON and PostsFeedPopularQuery.FeedPopular. Decoding reads __typename
 * first, rewinds to the object's start and lets ItemsPageAdapter parse the rest. Encoding writes
 * __typename and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypedSeContentAdapter : Adapter<PostsFeedPopularQuery.FeedPopular> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PostsFeedPopularQuery.FeedPopular {
        var typename: String? = null

        // In this first pass every field besides __typename is passed over; the loop ends when no
        // further listed name remains.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
        // The model property here is __typename rather than typename; a missing value throws
        // through missingField, but only after ItemsPageAdapter has parsed the object.
        val _typename: String = typename ?: missingField(reader, "__typename")

        return PostsFeedPopularQuery.FeedPopular(
            __typename = _typename,
            postMainFeedFragment = postMainFeedFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedPopularQuery.FeedPopular,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
