/*
 * Converts a feed entry of the multiple-tag news feed query, which pairs its __typename with the
 * fields of NewsMainFeedFragment. Reading takes two passes over one JSON object: the loop picks
 * out only __typename, then the reader is rewound and the fragment adapter parses the same object.
 * Writing puts __typename first and lets the fragment adapter append its fields to the same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentAdapter

object MultipleTagNewsFeedFeedAdapter : Adapter<MultipleTagNewsFeedQuery.Feed>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultipleTagNewsFeedQuery.Feed {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The __typename check runs after this call, so a failing fragment parse is reported before
      // a missing type name.
      val newsMainFeedFragment = NewsMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return MultipleTagNewsFeedQuery.Feed(
        __typename = typename,
        newsMainFeedFragment = newsMainFeedFragment
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MultipleTagNewsFeedQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NewsMainFeedFragmentAdapter.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
