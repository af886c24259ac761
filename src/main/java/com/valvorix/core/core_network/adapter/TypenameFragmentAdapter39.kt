/*
 * Reads the Feed object of superTop in two passes over the same JSON object. The first pass takes
 * __typename, and after reader.rewind() NewsMainFeedFragmentAdapter parses the fragment from the
 * first key. toJson writes __typename and the fragment fields into one shared object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.superTop
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentAdapter

internal object TypenameFragmentAdapter39 : Adapter<superTop.Feed> {
  private val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): superTop.Feed {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind()
    val newsMainFeedFragment = NewsMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The JSON key is __typename, but the Kotlin property here is named typename. A missing key
    // throws through missingField only after the fragment has been parsed.
    return superTop.Feed(
      typename = typename ?: missingField(reader, "__typename"),
      newsMainFeedFragment = newsMainFeedFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: superTop.Feed) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // Called after __typename with no new object opened, so the fragment's fields sit beside
    // __typename as fromJson expects.
    NewsMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
  }
}
