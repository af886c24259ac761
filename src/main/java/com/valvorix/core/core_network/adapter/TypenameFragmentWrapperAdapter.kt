/*
 * Produces GetChatsQuery.LastMessage from a JSON object that is read in two passes. The first pass
 * takes __typename, and after rewinding, TypenameFragmentReader parses the same fields into
 * chatMessageFragment. Writing mirrors this by putting the type name and the fragment fields side
 * by side in one object.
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

object TypenameFragmentWrapperAdapter : Adapter<GetChatsQuery.LastMessage> {
  private val RESPONSE_NAMES = listOf<String>("__typename")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.LastMessage {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The first pass decodes only __typename, and a later duplicate replaces an earlier one.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // The preceding rewind only works on a reader that can go back to the start of the object,
    // such as a buffered one. Without it, TypenameFragmentReader would start where the first pass
    // stopped.
    val chatMessageFragment = TypenameFragmentReader.fromJson(reader, customScalarAdapters)
    // A missing __typename raises an error here, but only after the fragment has been read.
    return GetChatsQuery.LastMessage(
        __typename = typename ?: missingField(reader, "__typename"),
        chatMessageFragment = chatMessageFragment
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetChatsQuery.LastMessage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are appended to the object already holding __typename, with no
    // wrapping key.
    TypenameFragmentReader.toJson(writer, customScalarAdapters, value.chatMessageFragment)
  }
}
