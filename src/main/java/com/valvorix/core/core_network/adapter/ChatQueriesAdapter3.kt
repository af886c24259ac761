/*
 * Converts the top-level data of the chat-messages-by-anchor query between JSON and
 * GetChatMessagesByAnchorIdQuery.Data, with "chatQueries" as its only key. fromJson keeps reading
 * while the reader matches that key and stops on any other index; toJson writes the same single
 * key. Both directions hand the nested object to MiddleMessagesAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

public object ChatQueriesAdapter3 : com.apollographql.apollo.api.Adapter<GetChatMessagesByAnchorIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("chatQueries")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.Data {
        var chatQueries: GetChatMessagesByAnchorIdQuery.ChatQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The field is nullable, so a JSON null gives a null chatQueries. An absent key
                // also leaves it null, because no missingField check follows the loop.
                0 -> chatQueries = MiddleMessagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetChatMessagesByAnchorIdQuery.Data (
    chatQueries = chatQueries
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: GetChatMessagesByAnchorIdQuery.Data,
    ) {
            writer.name("chatQueries")
        MiddleMessagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
    }
}
