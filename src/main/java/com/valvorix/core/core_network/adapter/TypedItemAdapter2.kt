package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.GetChatroomByEntityID
import com.valvorix.core.core_network.fragment.ChatroomDataAdapter

object TypedItemAdapter2 : a<GetChatroomByEntityID> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: JsonReader, customScalarAdapters: p): GetChatroomByEntityID {
        var typename: String? = null
        // __typename has to be read before the rewind below, because afterwards the fragment
        // adapter reads the object from its start.
        while (reader.t0(RESPONSE_NAMES) == 0) {
            typename = b.a_4.a(reader, customScalarAdapters) as String
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val chatRoomFragment = ChatroomDataAdapter.a(reader, customScalarAdapters)
        // A missing __typename goes to the fallback call, even though the fragment has already
        // been read.
        return GetChatroomByEntityID(
            typename = typename ?: com.apollographql.apollo.api.f.a(reader, "__typename"),
            chatRoomFragment = chatRoomFragment
        )
    }

    override fun b(writer: f, customScalarAdapters: p, value: GetChatroomByEntityID) {
        writeTypedItem(writer, customScalarAdapters, value)
    }

    fun writeTypedItem(writer: f, customScalarAdapters: p, value: GetChatroomByEntityID) {
        writer.C("__typename")
        b.a_4.b(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same object after __typename, not under a key of their
        // own.
        ChatroomDataAdapter.write(writer, customScalarAdapters, value.chatRoomFragment)
    }
}
