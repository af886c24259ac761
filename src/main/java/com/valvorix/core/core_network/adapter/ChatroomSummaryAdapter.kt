/*
 * Converts one chat list entry between JSON and GetChatsQuery.GetChatroomList in both directions.
 * fromJson scans the object's names once, hands each known field to a nested adapter wrapped by
 * obj(), and builds the result only after the loop, so the fields may arrive in any order. toJson
 * writes the same three names in a fixed order. The chatroom is required, while both messages may
 * be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatsQuery

object ChatroomSummaryAdapter : Adapter<GetChatsQuery.GetChatroomList> {
  /**
   * The order matters: selectName returns an index into this list, and the when branches below
   * match on 0, 1 and 2.
   */
  private val RESPONSE_NAMES = listOf("chatroom", "firstUnreadMessage", "lastMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.GetChatroomList {
    var chatroom: GetChatsQuery.Chatroom? = null
    var firstUnreadMessage: GetChatsQuery.FirstUnreadMessage? = null
    var lastMessage: GetChatsQuery.LastMessage? = null
    while (true) {
      // A repeated name overwrites the earlier value. The loop exits on any result outside 0..2.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> chatroom = PinnedItemAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> firstUnreadMessage = FirstUnreadMessageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> lastMessage = TypenameFragmentWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without chatroom, missingField throws, so {"lastMessage":null} alone fails, while
    // {"chatroom":{...}} alone yields both messages as null.
    return GetChatsQuery.GetChatroomList(
      chatroom = chatroom ?: missingField(reader, "chatroom"),
      firstUnreadMessage = firstUnreadMessage,
      lastMessage = lastMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetChatsQuery.GetChatroomList) {
    // Every name is written even when its value is null, so a null lastMessage goes out as
    // "lastMessage":null rather than being left out.
    writer.name("chatroom")
    PinnedItemAdapter.obj().toJson(writer, customScalarAdapters, value.chatroom)
    writer.name("firstUnreadMessage")
    FirstUnreadMessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.firstUnreadMessage)
    writer.name("lastMessage")
    TypenameFragmentWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
  }
}
