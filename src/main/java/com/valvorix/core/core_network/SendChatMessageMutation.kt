/*
 * Posts a chat message through the SendChatMessage GraphQL operation in Apollo. The constructor
 * fields are the variables, and MessageInputAdapter writes them in serializeVariables. The adapter
 * from adapter() parses the reply into Data, whose CreateMessage carries the created message as a
 * ChatMessageFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChatMutationsDataAdapter
import com.valvorix.core.core_network.adapter.MessageInputAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.apollographql.apollo.api.CompiledField

/**
 * chatId and text are required. relatedMessageId is Optional, so Absent omits it while
 * Present(null) sends null. In the document it is passed as parentID, and chatId is passed as
 * chatID.
 */
data class SendChatMessageMutation(
    val chatId: String,
    val text: String,
    val relatedMessageId: Optional<String?>,
) : Mutation<SendChatMessageMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    /**
     * Kept equal to OPERATION_ID.
     */
    override fun id(): String = "555ee6fbba62fde9827a4d1b256f709413d1d6fbcfb766b11dd52bf17fee58d3"

    override fun name(): String = "SendChatMessage"

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = ChatMutationsDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        MessageInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * chatMutations may be null, but createMessage is declared non-null, so callers need a null
     * check only at the chatMutations level.
     */
    data class Data(
        val chatMutations: ChatMutations?,
    ) : Mutation.Data

    data class ChatMutations(
        val createMessage: CreateMessage,
    )

    data class CreateMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment,
    )

    companion object {
        const val OPERATION_ID: String =
            "555ee6fbba62fde9827a4d1b256f709413d1d6fbcfb766b11dd52bf17fee58d3"

        const val OPERATION_NAME: String = "SendChatMessage"

        /**
         * The fragment selects the message itself, its sender, and a parentMessage with its id,
         * text, isDeleted and the parent sender's name and subscription flag.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SendChatMessage(${'$'}chatId: ID!, ${'$'}text: String!, ${'$'}relatedMessageId: ID) { chatMutations { createMessage(input: { chatID: ${'$'}chatId text: ${'$'}text parentID: ${'$'}relatedMessageId } ) { __typename ...ChatMessageFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"
    }
}
