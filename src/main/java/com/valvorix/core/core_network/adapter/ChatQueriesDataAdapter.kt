/*
 * Parses and writes the Data root of GetChatRoomByEntityIdQuery. Its one field, "chatQueries", is
 * optional and is handled by ChatroomByEntityIdAdapter, wrapped with obj() for the object braces
 * and nullable() for JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.ChatQueries
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.Data
import com.valvorix.core.core_network.adapter.ChatroomByEntityIdAdapter

object ChatQueriesDataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("chatQueries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Stays null when the key is absent or its value is JSON null. No missingField check
        // follows, so Data is built either way.
        var chatQueries: ChatQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatQueries = ChatroomByEntityIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            chatQueries = chatQueries,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // The key is written even when the value is null, so the output always carries
        // "chatQueries".
        writer.name("chatQueries")
        ChatroomByEntityIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
    }
}
