/*
 * Decodes ChatLastMessageSubscription.ChatLastMessage, a wrapper around one required "message"
 * object, and encodes it back. TypedV1ContentAdapter reads and writes the message itself.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ChatLastMessageSubscription

internal object MessageAdapter : com.apollographql.apollo.api.Adapter<ChatLastMessageSubscription.ChatLastMessage> {
    private val RESPONSE_NAMES = listOf<String>(
        "message"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ChatLastMessageSubscription.ChatLastMessage {
        var _message: ChatLastMessageSubscription.Message? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) first buffers the whole message object, so TypedV1ContentAdapter gets
                // a reader it can rewind and read again. If no "message" key arrives, missingField
                // throws after the loop.
                0 -> _message = TypedV1ContentAdapter.obj(
                    true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChatLastMessageSubscription.ChatLastMessage(
            message = _message ?: com.apollographql.apollo.api.missingField(reader, "message")
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: ChatLastMessageSubscription.ChatLastMessage) {
        writer.name("message")
        // The write side uses the same buffered wrapper, so both directions go through the same
        // adapter setup for the message.
        TypedV1ContentAdapter.obj(
            true).toJson(writer, customScalarAdapters, value.message)
    }
}
