/*
 * Parses and writes the firstUnreadMessage object of GetChatsQuery, which pairs its __typename
 * with a fragment read from the same JSON object. fromJson first scans for __typename, then
 * rewinds and lets TypenameFragmentReader read the whole object again, and toJson writes the
 * typename followed by the fragment's fields in that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.fragment.TypenameFragmentReader

public object FirstUnreadMessageAdapter : Adapter<GetChatsQuery.FirstUnreadMessage> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetChatsQuery.FirstUnreadMessage {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of this object so the fragment reader sees every
    // field, including those passed over while looking for __typename.
    reader.rewind()
    val chatMessageFragment = TypenameFragmentReader.fromJson(reader,
        customScalarAdapters)
    return GetChatsQuery.FirstUnreadMessage(
      __typename = __typename ?: missingField(reader, "__typename"),
      chatMessageFragment = chatMessageFragment
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetChatsQuery.FirstUnreadMessage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TypenameFragmentReader.toJson(writer, customScalarAdapters,
        value.chatMessageFragment)
  }
}
