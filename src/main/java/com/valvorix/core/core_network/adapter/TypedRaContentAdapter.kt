/*
 * Decodes a news feed object into its __typename plus a NewsMainFeedFragment parsed from the same
 * object, and writes both back into one JSON object. fromJson first scans the object only for
 * __typename. It then rewinds so NewsMainFeedFragmentAdapter can read the fields it needs from the
 * start, which requires a reader that can rewind, such as a buffered one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.NewsFeedQuery
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentAdapter

object TypedRaContentAdapter : Adapter<NewsFeedQuery.Feed> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NewsFeedQuery.Feed {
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
        // The __typename check comes after the fragment parse, so a response lacking it fails only
        // once the fragment adapter has read the object.
        val _typename: String = typename ?: missingField(reader, "__typename")

        return NewsFeedQuery.Feed(
            typename = _typename,
            newsMainFeedFragment = newsMainFeedFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsFeedQuery.Feed,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        NewsMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
}
