/*
 * Reads and writes GetChatroomByEntityID, which pairs an object's __typename with a chatroom
 * fragment parsed from that same JSON object. fromJson reads __typename first, rewinds, and then
 * lets ChatroomDataAdapter read the object again. toJson writes __typename and then hands the same
 * writer to the fragment adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.GetChatroomByEntityID
import com.valvorix.core.core_network.fragment.ChatroomDataAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object TypedItemAdapter2 : Adapter<GetChatroomByEntityID> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatroomByEntityID {
        var typename: String? = null
        // This pass only collects __typename, and every other field is read by the fragment after
        // the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val chatRoomFragment = ChatroomDataAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs after the fragment is parsed, so a fragment error surfaces
        // before a missing __typename does.
        return GetChatroomByEntityID(
            __typename = typename ?: missingField(reader, "__typename"),
            chatRoomFragment = chatRoomFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatroomByEntityID) {
        writeTypedItem(writer, customScalarAdapters, value)
    }

    fun writeTypedItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatroomByEntityID) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter is called directly, not through obj(), so no extra object wrapper
        // is added here around its output.
        ChatroomDataAdapter.toJson(writer, customScalarAdapters, value.chatRoomFragment)
    }
}
