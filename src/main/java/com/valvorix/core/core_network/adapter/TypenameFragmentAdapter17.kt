/*
 * Reads and writes GetBlogInfoQuery.Get, made of the "__typename" string plus a fragment model
 * that ChannelAdapter parses from the same JSON object after a rewind.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetBlogInfoQuery
import com.valvorix.core.core_network.fragment.ChannelAdapter

object TypenameFragmentAdapter17 : Adapter<GetBlogInfoQuery.Get> {
  /**
   * Only __typename is named here. The fragment's fields are passed over on the first pass and
   * read by ChannelAdapter on the second.
   */
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogInfoQuery.Get {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"__typename":"X","a":1}, the loop stores "X" and stops at the end of the object.
    // rewind() then returns to the first name, so ChannelAdapter sees the object from the top.
    reader.rewind()
    val blogShortInfoFragment = ChannelAdapter.fromJson(reader, customScalarAdapters)
    // An absent __typename throws through missingField, but only after the fragment has already
    // been parsed.
    return GetBlogInfoQuery.Get(
      __typename = typename ?: missingField(reader, "__typename"),
      blogShortInfoFragment = blogShortInfoFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetBlogInfoQuery.Get) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ChannelAdapter.toJson(writer, customScalarAdapters, value.blogShortInfoFragment)
  }
}
