/*
 * Reads and writes PostMainFeedFragment, one page made of a required items list and a required
 * paginationInfo object. Each item goes through PostAdapter wrapped with obj(), which does not
 * buffer, while paginationInfo uses obj(true), which does. toJson writes items and then
 * paginationInfo, as names and values only, so the caller must open and close the enclosing
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object ItemsPageAdapter : Adapter<PostMainFeedFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment {
    var items: List<PostMainFeedFragment.Item>? = null
    var paginationInfo: PostMainFeedFragment.PaginationInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> items = PostAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> paginationInfo = PaginationInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The two fields may arrive in either order, and both are checked only after the object ends.
    // If both are missing, items is checked first, so missingField reports items.
    return PostMainFeedFragment(
      items = items ?: missingField(reader, "items"),
      paginationInfo = paginationInfo ?: missingField(reader, "paginationInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostMainFeedFragment,
  ) {
    writer.name("items")
    PostAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("paginationInfo")
    PaginationInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
  }
}
