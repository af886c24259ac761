/*
 * Reads SendChatMessageMutation.CreateMessage in two passes over one JSON object. The first pass
 * takes "__typename"; after a rewind, TypenameFragmentReader reads the same object into
 * chatMessageFragment. Writing merges both back into a single object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.fragment.TypenameFragmentReader

internal object TypenameFragmentAdapter211 : com.apollographql.apollo.api.Adapter<SendChatMessageMutation.CreateMessage> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SendChatMessageMutation.CreateMessage {
        var __typename: kotlin.String? = null
        // This pass only needs __typename; wherever the loop stops, the rewind below returns the
        // reader to the start of the object.
        fragment0@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // rewind only works on a reader that supports it, such as the buffered reader made by
        // obj(true), so this adapter has to be reached through such a wrapper.
        // TypenameFragmentReader then reads the object from its first key, and a missing
        // __typename fails only after that read.
        val chatMessageFragment0 = TypenameFragmentReader.fromJson(reader, customScalarAdapters)
        return SendChatMessageMutation.CreateMessage(
            __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            chatMessageFragment = chatMessageFragment0
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: SendChatMessageMutation.CreateMessage) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No writer.name comes before this call, so the fragment's fields land in the same object
        // as __typename instead of in a nested one.
        TypenameFragmentReader.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
}
