/*
 * Describes the SetLastMessageView mutation. ChatMessageInputAdapter writes chatId and messageId,
 * and ChatMutationsAdapter2 reads the reply into Data. Data carries only the Boolean that
 * setLastMessageView returns.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChatMessageInputAdapter
import com.valvorix.core.core_network.adapter.ChatMutationsAdapter2

/**
 * Marks the messages of a chat as read up to messageId.
 */
data class SetLastMessageViewMutation(
    val chatId: String,
    val messageId: String
) : Mutation<SetLastMessageViewMutation.Data> {
    /**
     * A mutation's root is typed by the schema's Mutation type, not Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        ChatMessageInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = ChatMutationsAdapter2.obj()

    /**
     * chatMutations is nullable, so a reply without it gives Data(null), and the Boolean cannot be
     * read without a null check.
     */
    data class Data(val chatMutations: ChatMutations?) : Mutation.Data

    data class ChatMutations(val setLastMessageView: Boolean)

    companion object {
        const val OPERATION_ID: String = "04f74086109d25ac6c34b1bb285130ea9f494204bc16f455ac8a1c76d2dcd335"

        /**
         * Both ID! variables go straight into setLastMessageView. The field has no selection set
         * because it returns a scalar.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SetLastMessageView(\$chatId: ID!, \$messageId: ID!) { chatMutations { setLastMessageView(chatId: \$chatId, messageId: \$messageId) } }"

        const val OPERATION_NAME: String = "SetLastMessageView"
    }
}
