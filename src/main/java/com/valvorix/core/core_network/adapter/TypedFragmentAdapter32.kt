/*
 * Converts GetChatMessagesQuery's Item to and from JSON as a __typename plus a fragment value read
 * by TypenameFragmentReader. Reading takes two passes over one object: the first collects
 * __typename, and the second, after rewinding, lets TypenameFragmentReader parse the rest. Writing
 * puts __typename first and then the fragment's fields alongside it.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetChatMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetChatMessagesQuery.Item
import com.valvorix.core.core_network.fragment.TypenameFragmentReader

object TypedFragmentAdapter32 : Adapter<GetChatMessagesQuery.Item> {
    /**
     * __typename is the only name recognized; any other result from selectName ends the first
     * pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesQuery.Item {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the same object again
        reader.rewind()
        // The rewind puts the reader back at the start of the object, so the fragment adapter sees
        // every field instead of the object's end.
        val chatMessageFragment = TypenameFragmentReader.fromJson(reader, customScalarAdapters)

        // __typename is checked after both passes. If it was absent, missingField throws and the
        // fragment already read is discarded.
        return GetChatMessagesQuery.Item(
            __typename = typename ?: missingField(reader, "__typename"),
            chatMessageFragment = chatMessageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes into the same open object, so __typename and the fragment's fields
        // end up side by side.
        TypenameFragmentReader.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
}
