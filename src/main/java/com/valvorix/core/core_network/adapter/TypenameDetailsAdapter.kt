/*
 * Converts the Feed object of a posts-by-user query between JSON and Kotlin. The object holds
 * __typename alongside a post-feed fragment's fields at the same level, so reading takes two
 * passes over one object. The first pass keeps only __typename; the second, after a rewind,
 * belongs to the fragment adapter. Writing lays both out flat in one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostsByUserIdQuery.Feed
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameDetailsAdapter: Adapter<Feed> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Feed {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the same object
        reader.rewind()
        val _postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after the fragment has been parsed, so a fragment parse
        // failure surfaces before a missing __typename does.
        return Feed(
            __typename = _typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = _postMainFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Feed
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Feed
    )  {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // There is no nested key: the fragment's fields land directly beside __typename.
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
