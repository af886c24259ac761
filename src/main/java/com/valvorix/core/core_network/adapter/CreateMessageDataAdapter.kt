/*
 * Converts the data of a SendChatMessageMutation between JSON and ChatMutations, whose one field,
 * createMessage, is read and written by TypenameFragmentAdapter211 wrapped as a buffered object.
 * Parsing requires the field, while writing emits only the field's name and value, so the caller
 * handles the enclosing braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.SendChatMessageMutation.ChatMutations
import com.valvorix.core.core_network.SendChatMessageMutation.CreateMessage
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CreateMessageDataAdapter : Adapter<ChatMutations> {
    private val RESPONSE_NAMES = listOf("createMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMutations {
        var createMessage: CreateMessage? = null
        // selectName returns 0 for createMessage, and anything else ends the loop; if the key
        // appears twice, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createMessage = TypenameFragmentAdapter211.obj(true).fromJson(reader, customScalarAdapters) as CreateMessage
        }
        // If createMessage never appeared, missingField raises an error naming the field instead
        // of building a ChatMutations with a null.
        return ChatMutations(
            createMessage = createMessage ?: missingField(
                reader, "createMessage"
            )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMutations) {
        writeCreateMessageData(writer, customScalarAdapters, value)
    }

    /**
     * The writer must already be inside an object, since only the createMessage name and value are
     * written here.
     */
    fun writeCreateMessageData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMutations) {
        writer.name("createMessage")
        TypenameFragmentAdapter211.obj(true).toJson(writer, customScalarAdapters, value.createMessage)
    }
}
