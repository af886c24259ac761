/*
 * Converts MainFeedPostsQuery's Post: a __typename plus fields supplied by
 * PostMainFeedFragmentAdapter. The object is read twice, first for __typename and then from its
 * start for the fragment. It is written back flat as one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MainFeedPostsQuery.Post
import com.valvorix.core.core_network.fragment.PostMainFeedFragmentAdapter

object TypenamePostFragmentAdapter : Adapter<Post> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Post {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // The fragment is read for every post whatever its type name, so postMainFeedFragment is
        // always filled in.
        val postMainFeedFragment = PostMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, but only once the fragment read has
        // finished.
        return Post(
            typename = typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = postMainFeedFragment,
        )
    }

    /**
     * The fragment adapter writes its fields straight into the same object right after __typename,
     * not under a key of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Post) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PostMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
