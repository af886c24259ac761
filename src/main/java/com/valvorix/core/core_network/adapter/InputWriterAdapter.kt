/*
 * Writes the input variable of GetChatMessagesQuery as a field named "input". It serialises
 * value.input through ChatInputAdapter wrapped by obj(), which wraps the adapter's fields in a
 * nested object's opening and closing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery
import com.valvorix.core.core_network.type.adapter.ChatInputAdapter

object InputWriterAdapter {
    fun writeInput(
        writer: JsonWriter,
        value: GetChatMessagesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        ChatInputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.input)
    }
}
