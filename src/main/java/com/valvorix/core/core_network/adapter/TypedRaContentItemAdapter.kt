/*
 * Runs the same two-pass decode as the plain news feed adapter, but for
 * NewsFeedWithSportsQuery.Feed. The selectName loop consumes the object looking only for
 * __typename, then rewind returns to its start and NewsMainFeedFragmentAdapter reads the fragment
 * fields from it. The fragment is parsed whatever the typename is, with no type condition.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.NewsFeedWithSportsQuery
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentAdapter

object TypedRaContentItemAdapter : Adapter<NewsFeedWithSportsQuery.Feed> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsFeedWithSportsQuery.Feed {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val newsMainFeedFragment = NewsMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
        val _typename: String = typename ?: missingField(reader, "__typename")

        return NewsFeedWithSportsQuery.Feed(
            typename = _typename,
            newsMainFeedFragment = newsMainFeedFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsFeedWithSportsQuery.Feed,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name precedes this call, so the fragment adapter's output goes into the same object
        // as __typename rather than into a nested one; the caller opens and closes that object.
        NewsMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
}
