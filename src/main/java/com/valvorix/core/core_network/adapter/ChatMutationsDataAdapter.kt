/*
 * Maps SendChatMessageMutation's Data to and from JSON. Its one chatMutations field is delegated
 * to CreateMessageDataAdapter through obj() and nullable(). The field is optional, so there is no
 * missingField check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendChatMessageMutation

object ChatMutationsDataAdapter : Adapter<SendChatMessageMutation.Data> {
    private val RESPONSE_NAMES = listOf("chatMutations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.Data {
        var chatMutations: SendChatMessageMutation.ChatMutations? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null pass through as Kotlin null, while obj() reads the
                // braces around a real object.
                0 -> chatMutations = CreateMessageDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key leaves chatMutations null, and Data is still returned.
        return SendChatMessageMutation.Data(chatMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.Data) {
        writer.name("chatMutations")
        // A null value is written as JSON null under the name, so the key is always present in the
        // output.
        CreateMessageDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatMutations)
    }
}
