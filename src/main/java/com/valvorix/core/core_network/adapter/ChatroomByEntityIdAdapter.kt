/*
 * Converts the chat-room query's data object to and from JSON. It has one required field,
 * getChatroomByEntityID, whose nested object is handled by TypedItemAdapter2 through a buffered
 * obj(true) wrapper. fromJson collects the field in a name-matching loop and only afterwards
 * checks that it was seen, while toJson writes the same single key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.ChatQueries
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery.GetChatroomByEntityID

object ChatroomByEntityIdAdapter : Adapter<ChatQueries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueries {
        var chatroomByEntityID: GetChatroomByEntityID? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object in memory before passing it on, so rewinding
                // inside it is possible; a repeated key overwrites the earlier value.
                0 -> chatroomByEntityID = TypedItemAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so past this line the value is non-null and smart-cast for the
        // constructor.
        if (chatroomByEntityID == null) missingField(reader, "getChatroomByEntityID")
        return ChatQueries(
            getChatroomByEntityID = chatroomByEntityID
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatQueries
    ) {
        writer.name("getChatroomByEntityID")
        TypedItemAdapter2.obj(true).toJson(writer, customScalarAdapters, value.getChatroomByEntityID)
    }

    private val RESPONSE_NAMES = listOf("getChatroomByEntityID")
}
