/*
 * Parses sports.Feed by first scanning the object for __typename, then rewinding to read the same
 * object again through NewsMainFeedFragmentAdapter. Unlike the pagination adapter, it reads the
 * fragment for every typename. The caller must supply a reader that can rewind, because this
 * adapter does not wrap itself in obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.sports
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentAdapter

object TypenameFragmentAdapter : Adapter<sports.Feed> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): sports.Feed {
        var typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // read the same object again for the fragment fields
        reader.rewind()
        val newsMainFeedFragment = NewsMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The typename check runs only after the fragment is parsed, so a fragment error surfaces
        // before a missing __typename does.
        typename ?: missingField(reader, "__typename")
        return sports.Feed(typename, newsMainFeedFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: sports.Feed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields are written directly after __typename, in the same object.
        NewsMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
}
