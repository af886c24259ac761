/*
 * Handles TeamPageVariables.Feed by reading __typename first, then rewinding so ItemsPageAdapter
 * can parse the same object into postMainFeedFragment. toJson writes both parts into one JSON
 * object, __typename first and the fragment's fields after it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TeamPageVariables
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object FragmentTypenameWrapperAdapter : com.apollographql.apollo.api.Adapter<TeamPageVariables.Feed> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.TeamPageVariables.Feed {
    var __typename: String?  = null

    // The loop stops on any selectName result other than 0, the index of "__typename".
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename =
            com.apollographql.apollo.api.StringAdapter.fromJson(reader,
                customScalarAdapters) 
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // This is read after the rewind, so ItemsPageAdapter starts at the first field of the object,
    // not after __typename.
    val postMainFeedFragment = ItemsPageAdapter.fromJson(reader,
        customScalarAdapters)
    // A missing __typename makes missingField throw, which discards the fragment already read.
    return com.valvorix.core.core_network.TeamPageVariables.Feed(__typename = __typename
        ?: missingField(reader, "__typename"),
        postMainFeedFragment = postMainFeedFragment)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.TeamPageVariables.Feed
  ) {
    writer.name("__typename")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written without a name of their own, straight into the object that
    // holds __typename.
    ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
  }
}
