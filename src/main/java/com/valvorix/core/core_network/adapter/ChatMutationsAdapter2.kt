/*
 * Converts the SetLastMessageViewMutation response data between JSON and Data. Its single
 * chatMutations field is read and written through SetLastMessageViewAdapter, wrapped as a nullable
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SetLastMessageViewMutation.ChatMutations
import com.valvorix.core.core_network.SetLastMessageViewMutation.Data

object ChatMutationsAdapter2 : Adapter<Data> {
    /**
     * Position in this list is the index selectName returns, so 0 maps to chatMutations in
     * fromJson and any other result ends the read loop.
     */
    private val RESPONSE_NAMES = listOf("chatMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var chatMutations: ChatMutations? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null come back as a null ChatMutations. Data is still
                // built if the key never appears, because no missingField check guards this field.
                0 -> chatMutations = SetLastMessageViewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            chatMutations = chatMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("chatMutations")
        // Only the name and value are written here; the enclosing object is opened and closed by
        // whoever calls toJson.
        SetLastMessageViewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatMutations)
    }
}
