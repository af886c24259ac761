/*
 * Reads and writes TagPostsQuery.Feed, which pairs the object's __typename with a
 * postMainFeedFragment that ItemsPageAdapter parses from that same JSON object. fromJson collects
 * __typename, rewinds and reads the fragment, and toJson writes __typename and then the fragment's
 * fields beside it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

public object TypenameFragmentAdapter15 : Adapter<TagPostsQuery.Feed> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagPostsQuery.Feed {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, the fragment adapter would start after the fields already scanned and
    // miss them; the fragment is read whatever the typename value is.
    reader.rewind()
    val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
    return TagPostsQuery.Feed(
      __typename = __typename ?: missingField(reader, "__typename"),
      postMainFeedFragment = postMainFeedFragment
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPostsQuery.Feed,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No nested key is written here, so the fragment's fields share the object with __typename.
    ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
  }
}
