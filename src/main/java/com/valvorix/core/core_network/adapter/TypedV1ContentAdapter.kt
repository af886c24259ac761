/*
 * Decodes a chat subscription's last message into __typename plus a chat message fragment read by
 * TypenameFragmentReader, and encodes it back. The object is read twice: the selectName loop looks
 * only for __typename. Then rewind moves back to the object's start so TypenameFragmentReader can
 * read its own fields, which needs a reader able to rewind.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.ChatLastMessageSubscription
import com.valvorix.core.core_network.fragment.TypenameFragmentReader

object TypedV1ContentAdapter : Adapter<ChatLastMessageSubscription.Message> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChatLastMessageSubscription.Message {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val chatMessageFragment = TypenameFragmentReader.fromJson(reader, customScalarAdapters)
        // A message without __typename throws from missingField, but only after the fragment read
        // has succeeded.
        val _typename: String = typename ?: missingField(reader, "__typename")

        return ChatLastMessageSubscription.Message(
            typename = _typename,
            chatMessageFragment = chatMessageFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatLastMessageSubscription.Message,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment fields are written after __typename without a name of their own, so they
        // sit beside it in one object.
        TypenameFragmentReader.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
}
