/*
 * Converts the Feed object of FootballNewsFeedQuery, which holds __typename plus the fields of
 * NewsMainFeedFragment in one flat JSON object. fromJson first picks out __typename, rewinds, and
 * hands the same object to NewsMainFeedFragmentAdapter. toJson writes __typename and then the
 * fragment fields after it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.FootballNewsFeedQuery.Feed
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentAdapter

object TypenameNewsMainFeedFragmentAdapter : Adapter<Feed> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feed {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        val newsMainFeedFragment = NewsMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If __typename never appeared, missingField throws even though the fragment was already
        // read.
        return Feed(
            __typename = typename ?: missingField(reader, "__typename"),
            newsMainFeedFragment = newsMainFeedFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Feed,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes into the object already opened by the caller rather than
        // into a nested one.
        NewsMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
