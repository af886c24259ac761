/*
 * Converts a Chatroom entry of the chats query, made of a string "id", a string "name" and a
 * boolean "isPinned", all required. fromJson fills three nullable locals in whatever order the
 * fields arrive and stops at the first selectName result that is not 0, 1 or 2. It then builds the
 * Chatroom. toJson writes the same three fields through writeValue in a fixed order, using only
 * scalar adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetChatsQuery

object PinnedItemAdapter : Adapter<GetChatsQuery.Chatroom> {
    /**
     * Positions 0, 1 and 2 here must match the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "isPinned")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Chatroom) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.Chatroom {
        var id: String? = null
        var name: String? = null
        // Boolean? rather than Boolean, so "not read yet" stays distinct from false; a JSON false
        // gives a non-null value and passes the check below.
        var isPinned: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id and name are present but isPinned is absent, missingField is called with
        // "isPinned" and throws, so no Chatroom is built with a default flag.
        return GetChatsQuery.Chatroom(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            isPinned = isPinned ?: missingField(reader, "isPinned")
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Chatroom) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isPinned")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPinned)
    }
}
