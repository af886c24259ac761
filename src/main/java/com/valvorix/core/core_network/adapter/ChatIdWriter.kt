/*
 * Writes the chatId of a ChatLastMessageSubscription into a JsonWriter as one named string entry.
 * Only the name and the value are emitted, so the caller must already have an object open.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.ChatLastMessageSubscription

object ChatIdWriter {
    fun writeChatId(
        writer: JsonWriter,
        value: ChatLastMessageSubscription,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaultValues: Boolean
    ) {
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
    }
}
