/*
 * Converts an editorial feed item between JSON and a FeedItem that pairs its __typename with a
 * PostMainFeedFragment. fromJson first scans the object for __typename, then rewinds so
 * ItemsPageAdapter can parse the fragment from the same object. Only after that does it check that
 * __typename was found. toJson writes __typename and lets ItemsPageAdapter add the fragment's
 * fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.ItemsPageAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.PostsFeedEditorialQuery

object TypenameFragmentAdapter48 : Adapter<PostsFeedEditorialQuery.FeedItem> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PostsFeedEditorialQuery.FeedItem {
        var __typename: String? = null

        // The scan ends at the first selectName result other than 0. The rest of the object is
        // left to the fragment pass after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val itemsPage: PostMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        return PostsFeedEditorialQuery.FeedItem(
            typename = __typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = itemsPage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedEditorialQuery.FeedItem,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
