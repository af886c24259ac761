/*
 * Reads and writes the Feed object of the posts-feed query: a "__typename" string plus the fields
 * of a fragment handled by ItemsPageAdapter. fromJson reads the object twice, once to pick out
 * "__typename" and again after a rewind so ItemsPageAdapter can take the fields it needs from the
 * same object. toJson writes "__typename" first and then lets the fragment adapter append its
 * fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameFragmentAdapter10 : Adapter<PostsFeedQuery.Feed> {
    /**
     * The first pass only knows "__typename", so any other field name ends that pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Feed) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.Feed {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read again from the start of the same object
        reader.rewind()
        // The reader must support rewind for this second pass. postMainFeedFragment is built from
        // the same fields, not from a nested key.
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
        // missingField is only reached after the fragment has parsed, so an absent "__typename"
        // fails here, at the end.
        return PostsFeedQuery.Feed(
            __typename = typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = postMainFeedFragment
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Feed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written without a preceding name, straight into the object
        // begun for "__typename".
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
