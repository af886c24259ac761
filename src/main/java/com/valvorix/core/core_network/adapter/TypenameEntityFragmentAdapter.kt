/*
 * Builds SearchQuery.OnTag by reading one JSON object twice. A first pass picks up __typename,
 * then reader.rewind() returns to the object's start so TagAdapter2 can read its fragment fields
 * from the same object. Writing mirrors this by putting both into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.fragment.TagAdapter2

internal object TypenameEntityFragmentAdapter : Adapter<SearchQuery.OnTag> {
  private val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.OnTag {
    var typename: String? = null

    // The loop ends as soon as selectName stops returning 0, which leaves the reader partway
    // through the object; that is why the rewind below must come before the fragment read.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind()
    val searchTagModelFragment = TagAdapter2.fromJson(reader, customScalarAdapters)

    return SearchQuery.OnTag(
      __typename = typename ?: missingField(reader, "__typename"),
      searchTagModelFragment = searchTagModelFragment
    )
  }

  /**
   * This writes only name and value pairs, with no braces, so TagAdapter2's fields land in the
   * same object right after __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.OnTag) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TagAdapter2.toJson(writer, customScalarAdapters, value.searchTagModelFragment)
  }
}
