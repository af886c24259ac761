/*
 * Maps PostsByIdQuery.TopLevelComments to and from JSON as a required __typename plus the fields
 * read by ItemsPageFragmentAdapter, stored as commentsFeedFragment. Both share one JSON object, so
 * the fragment writes its members after __typename without a name of its own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostsByIdQuery
import com.valvorix.core.core_network.fragment.ItemsPageFragmentAdapter

object TypenameFragmentAdapter25 : Adapter<PostsByIdQuery.TopLevelComments> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PostsByIdQuery.TopLevelComments,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ItemsPageFragmentAdapter.toJson(writer, customScalarAdapters, value.commentsFeedFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.TopLevelComments {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets the fragment adapter read the same object from the start after __typename has
    // been consumed; without it the fragment would find no fields left.
    reader.rewind()
    val _ItemsPageFragment = ItemsPageFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The check runs after the fragment is parsed, so a missing __typename still fails through
    // missingField once the whole object has been read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return PostsByIdQuery.TopLevelComments(
      __typename = __typename,
      commentsFeedFragment = _ItemsPageFragment
    )
  }
}
