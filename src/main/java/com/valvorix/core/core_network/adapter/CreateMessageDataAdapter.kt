package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.SendChatMessageMutation.ChatMutations
import com.valvorix.core.core_network.SendChatMessageMutation.CreateMessage

object CreateMessageDataAdapter : a<ChatMutations> {
    private val RESPONSE_NAMES = listOf("createMessage")

    override fun a(reader: JsonReader, customScalarAdapters: p): ChatMutations {
        var createMessage: CreateMessage? = null
        while (reader.t0(RESPONSE_NAMES) == 0) {
            // The non-null cast fails if the value read here is null.
            createMessage = b.c(TypenameFragmentAdapter211, true).a(reader, customScalarAdapters) as CreateMessage
        }
        // createMessage is required. If it is absent, the field name goes to the fallback call
        // instead of leaving it null.
        return ChatMutations(
            createMessage = createMessage ?: com.apollographql.apollo.api.f.a(
                reader, "createMessage"
            )
        )
    }

    override fun b(writer: f, customScalarAdapters: p, value: ChatMutations) {
        writeCreateMessageData(writer, customScalarAdapters, value)
    }

    fun writeCreateMessageData(writer: f, customScalarAdapters: p, value: ChatMutations) {
        writer.C("createMessage")
        b.c(TypenameFragmentAdapter211, true).b(writer, customScalarAdapters, value.createMessage)
    }
}
