/*
 * Reads a feed object in two passes over the same JSON: first __typename, then, after rewinding,
 * the fields that ItemsPageAdapter parses into postMainFeedFragment. Writing mirrors this by
 * putting __typename and the fragment's fields into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.BlogPostsFeedQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

public object FeedPostAdapter : Adapter<BlogPostsFeedQuery.Feed> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogPostsFeedQuery.Feed {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns to the start of the current object so the fragment adapter sees every
    // field, which needs a reader that can go back, such as the buffered one obj(true) gives.
    reader.rewind()
    val _postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

    return BlogPostsFeedQuery.Feed(
      __typename = __typename ?: missingField(reader, "__typename"),
      postMainFeedFragment = _postMainFeedFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlogPostsFeedQuery.Feed,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written first, since the fragment adapter emits its own keys into the open
    // object.
    ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
  }
}
