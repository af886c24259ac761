/*
 * Converts NewsMainFeedFragment between JSON and objects by handing each field to a nested
 * adapter. The "items" array goes element by element through PostContentFeedFragmentAdapter, and
 * "paginationInfo" goes through PaginationFragmentAdapter. fromJson gathers both keys in either
 * order before building the fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object NewsMainFeedFragmentAdapter : Adapter<NewsMainFeedFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsMainFeedFragment {
    var _items: List<NewsMainFeedFragment.Item>? = null
    var _paginationInfo: NewsMainFeedFragment.PaginationData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads one JSON object and list() applies it to every array entry; there is no
        // nullable() here, because items is required.
        0 -> _items = PostContentFeedFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the object, so the pagination adapter can rewind over it; nullable()
        // turns a JSON null into null.
        1 -> _paginationInfo = PaginationFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing items array throws through missingField, while an absent paginationInfo just stays
    // null.
    return NewsMainFeedFragment(
      items = _items ?: missingField(reader, "items"),
      paginationInfo = _paginationInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsMainFeedFragment,
  ) {
    writer.name("items")
    PostContentFeedFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    writer.name("paginationInfo")
    PaginationFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
  }
}
