/*
 * Defines the GraphQL mutation that deletes one chat message by id. The instance holds the
 * variable, serializeVariables hands the writing to MessageIdWriter, and the response is parsed
 * through ChatMutationsAdapter into Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChatMutationsAdapter
import com.valvorix.core.core_network.adapter.MessageIdWriter
import com.apollographql.apollo.api.CompiledField

data class DeleteChatMessageMutation(
    val messageId: String,
) : Mutation<DeleteChatMessageMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    data class Data(
        val chatMutations: ChatMutations?,
    ) : Mutation.Data

    /**
     * deleteMessage carries the server's Boolean result, but chatMutations above it is nullable,
     * so callers must handle a null wrapper before reading it.
     */
    data class ChatMutations(
        val deleteMessage: Boolean,
    )

    companion object {
        val document: String =
            "mutation DeleteChatMessage(\$messageId: ID!) { chatMutations { deleteMessage(id: \$messageId) } }"
    }

    override fun name(): String = "DeleteChatMessage"

    /**
     * Fixed operation identifier returned alongside name(); it stays the same whatever messageId
     * holds.
     */
    override fun id(): String = "e755664ae6d9a6d0f286b5dd8689e8f8fbd6ccc35a05df8f2267c6d06ce2c08d"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = ChatMutationsAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        MessageIdWriter.writeMessageId(writer, this, customScalarAdapters, withDefaults)
    }
}
