/*
 * Writes the query's input variable under the "input" key. The value's own fields are written by a
 * chat-input adapter, which the obj() wrapper encloses in braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.type.adapter.ChatInputAdapter2

object InputWriter {
    fun writeInput(
        writer: JsonWriter,
        value: GetChatMessagesByAnchorIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaults: Boolean,
    ) {
        writer.name("input")
        ChatInputAdapter2.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
