/*
 * Reads and writes a ChatRoomFragment as a JSON object with three fields, giving each field to its
 * own nested adapter. fromJson takes field names in any order until selectName returns something
 * other than 0, 1 or 2, and a repeated name keeps its last value. chatroom is required, while both
 * message fields may be null or absent. toJson always writes all three names in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ChatroomDataAdapter : Adapter<ChatRoomFragment> {
    /**
     * selectName returns a position in this list, so the when branches below depend on this order:
     * 0 is chatroom, 1 firstUnreadMessage, 2 lastMessage.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("chatroom", "firstUnreadMessage", "lastMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatRoomFragment {
        var chatroom: ChatRoomFragment.Chatroom? = null
        var firstUnreadMessage: ChatRoomFragment.FirstUnreadMessage? = null
        var lastMessage: ChatRoomFragment.LastMessage? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatroom =
                    PinnedItemFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null here come back as a Kotlin null instead of failing
                // in the nested adapter.
                1 -> firstUnreadMessage =
                    TypedStatAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> lastMessage =
                    LastMessageFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws when chatroom never appeared, so an incomplete object fails rather
        // than producing a fragment without a chat room.
        return ChatRoomFragment(
            chatroom = chatroom ?: missingField(reader, "chatroom"),
            firstUnreadMessage = firstUnreadMessage,
            lastMessage = lastMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatRoomFragment
    ) {
        writer.name("chatroom")
        PinnedItemFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.chatroom)
        // A null message is written as an explicit JSON null rather than left out.
        writer.name("firstUnreadMessage")
        TypedStatAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.firstUnreadMessage)
        writer.name("lastMessage")
        LastMessageFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
    }
}
