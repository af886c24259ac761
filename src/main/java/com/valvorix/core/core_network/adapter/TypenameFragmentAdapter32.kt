/*
 * Converts the Feed object of a comment-thread query between JSON and Kotlin; __typename and a
 * child-thread fragment's fields share one JSON object. Reading scans for __typename, rewinds,
 * then hands the whole object to the fragment adapter. Writing emits __typename followed by the
 * fragment's fields with no wrapping key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CommentListThreadQuery.Feed
import com.valvorix.core.core_network.fragment.PagedItemsAdapter

object TypenameFragmentAdapter32: Adapter<Feed> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Feed {
        var _typename: String? = null
        while (true) {
            // During this first pass every key but __typename is passed over, which leaves the
            // fragment's fields for the second pass after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the same object
        reader.rewind()
        val _childThreadFragment = PagedItemsAdapter.fromJson(reader, customScalarAdapters)
        return Feed(
            __typename = _typename ?: missingField(reader, "__typename"),
            childThreadFragment = _childThreadFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Feed,
    )  {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Feed,
    )  {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PagedItemsAdapter.toJson(writer, customScalarAdapters, value.childThreadFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
