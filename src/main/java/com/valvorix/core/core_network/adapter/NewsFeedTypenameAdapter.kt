/*
 * Reads a news feed entry whose body is a fragment. fromJson first scans the object for __typename
 * alone, then rewinds and lets NewsMainFeedFragmentAdapter read the same object again for the
 * fragment's fields. toJson mirrors this by writing __typename and then letting the fragment
 * adapter add its fields to the same open object, with no nested object between them.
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

internal object NewsFeedTypenameAdapter: Adapter<NewsFeedQuery.Feed> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedQuery.Feed {
            var __typename: String? = null

            UNKNOWN@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@UNKNOWN
                }
            }
            // The fragment is read from the same object, so start over from its beginning
            reader.rewind()
            // The fragment adapter is called without obj(), so it reads fields of the current
            // object rather than expecting a nested one.
            val _newsMainFeedFragment = NewsMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)

            return NewsFeedQuery.Feed(
                typename = __typename ?: missingField(reader, "__typename"), newsMainFeedFragment = _newsMainFeedFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedQuery.Feed) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            NewsMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
        }
    }
