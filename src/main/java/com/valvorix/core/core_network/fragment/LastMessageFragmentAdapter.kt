/*
 * Converts a chat room's last message between JSON and ChatRoomFragment.LastMessage. fromJson
 * first reads only __typename, then rewinds the same object and passes it whole to
 * TypenameFragmentReader, which builds the message fragment. toJson writes __typename and lets
 * that adapter add its own fields beside it in the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LastMessageFragmentAdapter : Adapter<ChatRoomFragment.LastMessage> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatRoomFragment.LastMessage {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind is required because the loop above has already consumed the object's keys, and
    // the fragment reader must see them again from the start.
    reader.rewind()
    val _chatMessageFragment = TypenameFragmentReader.fromJson(reader, customScalarAdapters)

    return ChatRoomFragment.LastMessage(
      __typename = __typename ?: missingField(reader, "__typename"),
      chatMessageFragment = _chatMessageFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatRoomFragment.LastMessage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    TypenameFragmentReader.toJson(writer, customScalarAdapters, value.chatMessageFragment)
  }
}
