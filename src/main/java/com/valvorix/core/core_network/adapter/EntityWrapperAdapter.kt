/*
 * Converts the current user's drafts feed between JSON and PostsDraftsCurrentUserFeed. fromJson
 * reads __typename in a first pass, rewinds to the start of the object, and lets ItemsPageAdapter
 * read the feed fields from it in a second pass. toJson writes __typename and then lets
 * ItemsPageAdapter add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object EntityWrapperAdapter : Adapter<PostsDraftsByUserIdQuery.PostsDraftsCurrentUserFeed> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostsDraftsByUserIdQuery.PostsDraftsCurrentUserFeed {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // Because of the rewind, the reader passed in must be able to return to the start of this
        // object.
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        return PostsDraftsByUserIdQuery.PostsDraftsCurrentUserFeed(
            typename = __typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = postMainFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsDraftsByUserIdQuery.PostsDraftsCurrentUserFeed
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
