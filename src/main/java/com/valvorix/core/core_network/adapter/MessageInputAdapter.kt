/*
 * Writes the variables of SendChatMessageMutation. chatId and text are always written, and
 * relatedMessageId is written only when it is an Optional.Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.SendChatMessageMutation

internal object MessageInputAdapter {
    fun toJson(
        writer: JsonWriter,
        value: SendChatMessageMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // These are bare name-value pairs; the caller owns the enclosing object.
        writer.name("chatId")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
        writer.name("text")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.text)
        // Only written when a value was given
        if (value.relatedMessageId is com.apollographql.apollo.api.Optional.Present) {
            writer.name("relatedMessageId")
            // present() unwraps the Optional. Present(null) therefore writes "relatedMessageId":
            // null, while Absent omits the key entirely.
            com.apollographql.apollo.api.NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.relatedMessageId
            )
        }
    }
}
