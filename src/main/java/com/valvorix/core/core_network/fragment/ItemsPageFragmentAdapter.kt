/*
 * Maps a comments feed between JSON and CommentsFeedFragment: a required list of items, each
 * decoded by ChildThreadAdapter, and an optional pagination object. fromJson reads both fields in
 * any order and fails only when items is absent; toJson writes items then paginationInfo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ItemsPageFragmentAdapter : com.apollographql.apollo.api.Adapter<CommentsFeedFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      CommentsFeedFragment {
    var items: List<CommentsFeedFragment.Item>? = null

    var paginationInfo: CommentsFeedFragment.PaginationInfo? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each item object before ChildThreadAdapter reads it. An empty array gives an
        // empty list, not a missing field.
        0 -> items =
            ChildThreadAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        // A missing or null paginationInfo leaves the value null without error, unlike items.
        1 -> paginationInfo =
            CommentsFeedPaginationInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, so the constructor below only ever receives a non-null list.
    if (items == null) {
      com.apollographql.apollo.api.missingField(reader, "items")
    }

    return CommentsFeedFragment(
            items = items,
            paginationInfo = paginationInfo
        )
  }

  public override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: CommentsFeedFragment
  ) {
    writer.name("items")
    ChildThreadAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.items)

    // Written even when null, so the output always carries both keys.
    writer.name("paginationInfo")
    CommentsFeedPaginationInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
  }
}
