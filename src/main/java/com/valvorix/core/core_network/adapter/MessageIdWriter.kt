/*
 * Writes the messageId variable of a chat-message delete mutation as one named JSON string into an
 * object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteChatMessageMutation

object MessageIdWriter {
    fun writeMessageId(
        writer: JsonWriter,
        value: DeleteChatMessageMutation,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaults: Boolean,
    ) {
        writer.name("messageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    }
}
