/*
 * Builds PostsFeedWithSportsQuery.Feed by reading one JSON object twice. The first pass collects
 * __typename, and after a rewind ItemsPageAdapter reads the fragment stored in
 * postMainFeedFragment. On write, both parts go into the same object, with the type name first.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameFragmentHolderAdapter : Adapter<PostsFeedWithSportsQuery.Feed> {
  private val RESPONSE_NAMES = listOf<String>("__typename")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Feed {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is matched in this first pass.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // rewind goes back to the start of the current object, so the reader must support rewinding,
    // as a buffered one does. ItemsPageAdapter then sees every field again, including __typename.
    val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after the fragment has been parsed, so an error inside the
    // fragment surfaces before a missing type name does.
    return PostsFeedWithSportsQuery.Feed(
        __typename = typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = postMainFeedFragment
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PostsFeedWithSportsQuery.Feed,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ItemsPageAdapter writes its fields straight into the current object, not under a nested key.
    ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
  }
}
