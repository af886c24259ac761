/*
 * Converts the payload of ChatLastMessageSubscription between JSON and its Data class. The single
 * chatLastMessage object is delegated to MessageAdapter, wrapped by obj(), which reads and writes
 * the braces around the nested object. fromJson and toJson mirror each other, so the key written
 * in toJson must match the one in RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ChatLastMessageSubscription

object ChatLastMessageDataAdapter : Adapter<ChatLastMessageSubscription.Data> {
    private val RESPONSE_NAMES = listOf("chatLastMessage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatLastMessageSubscription.Data {
        var chatLastMessage: ChatLastMessageSubscription.ChatLastMessage? = null
        // Loops until selectName no longer matches "chatLastMessage"; if the key repeats, the
        // later value overwrites the earlier one.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatLastMessage = MessageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is non-nullable, so if the key never appeared, parsing aborts through
        // missingField instead of building Data with null.
        chatLastMessage ?: missingField(reader, "chatLastMessage")
        return ChatLastMessageSubscription.Data(chatLastMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatLastMessageSubscription.Data) {
        writer.name("chatLastMessage")
        MessageAdapter.obj().toJson(writer, customScalarAdapters, value.chatLastMessage)
    }
}
