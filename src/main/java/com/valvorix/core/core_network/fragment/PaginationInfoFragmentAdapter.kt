/*
 * Converts PaginationInfoFragment, a flat object of page number, page size and a next-page flag,
 * all optional. fromJson reads the three keys in any order, and toJson always writes all three,
 * nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PaginationInfoFragmentAdapter : Adapter<PaginationInfoFragment> {
  private val RESPONSE_NAMES = listOf(
      "currentPage",
      "pageSize",
      "hasNextPage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInfoFragment {
    var currentPage: Int? = null
    var pageSize: Int? = null
    var hasNextPage: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableIntAdapter accepts both a number and JSON null. currentPage and pageSize
        // therefore stay null when the server sends null or omits the key.
        0 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no required field, {} still parses. {"currentPage":2,"pageSize":20} gives hasNextPage =
    // null, and nothing checks the numbers for range or sign.
    return PaginationInfoFragment(
      currentPage = currentPage,
      pageSize = pageSize,
      hasNextPage = hasNextPage
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaginationInfoFragment,
  ) {
    writer.name("currentPage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("pageSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("hasNextPage")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
