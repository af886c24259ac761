/*
 * Converts a chat message Item between JSON and its data class in two passes over one object. The
 * first pass keeps only __typename; the second rewinds and lets TypenameFragmentReader build
 * chatMessageFragment from the same fields. toJson mirrors this: it writes __typename, then the
 * fragment adapter adds its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery.Item
import com.valvorix.core.core_network.fragment.TypenameFragmentReader

internal object TypenameFragmentAdapter26 : Adapter<Item> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var typename_: String? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        // This must come after rewind(). Without the rewind, the reader would sit at the end of
        // the object after the first loop, and the fragment would find none of its fields.
        val chatMessageFragment = TypenameFragmentReader.fromJson(reader, customScalarAdapters)

        return Item(
          __typename = typename_ ?: missingField(reader, "__typename"),
          chatMessageFragment = chatMessageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        TypenameFragmentReader.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
}
