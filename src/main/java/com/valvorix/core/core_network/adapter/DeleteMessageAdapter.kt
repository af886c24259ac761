/*
 * Converts the ChatMutations object of DeleteChatMessageMutation to and from JSON; it holds a
 * single required boolean, deleteMessage. fromJson matches field names against RESPONSE_NAMES and
 * builds the result once the loop ends. toJson delegates to write, which emits the same single
 * field into an object opened by the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.valvorix.core.core_network.DeleteChatMessageMutation

object DeleteMessageAdapter :
    com.apollographql.apollo.api.Adapter<DeleteChatMessageMutation.ChatMutations> {

    private val RESPONSE_NAMES =
        listOf("deleteMessage")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: DeleteChatMessageMutation.ChatMutations
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): DeleteChatMessageMutation.ChatMutations {
        var deleteMessage: Boolean? = null

        // selectName gives the index of the next name found in RESPONSE_NAMES, and any other
        // result ends the loop, so index 0 is the only case handled.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteMessage =
                    com.apollographql.apollo.api.BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // If deleteMessage never appeared, missingField throws instead of returning, so a
        // ChatMutations that is returned always carries a value.
        return DeleteChatMessageMutation.ChatMutations(
            deleteMessage =
            deleteMessage ?: com.apollographql.apollo.api.missingField(
                reader,
                "deleteMessage")
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: DeleteChatMessageMutation.ChatMutations
    ) {
        writer.name("deleteMessage")
        com.apollographql.apollo.api.BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.deleteMessage
        )
    }
}
