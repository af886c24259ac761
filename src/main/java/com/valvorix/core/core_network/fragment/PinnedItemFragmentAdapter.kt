/*
 * Reads and writes a chat room's id, name and isPinned flag as ChatRoomFragment.Chatroom. fromJson
 * collects the three keys in whatever order they arrive, and all three are required, so a response
 * missing any one of them fails instead of giving a partial room. toJson writes the three names in
 * a fixed order into an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom

// JSON adapter for ChatRoomFragment.Chatroom
object PinnedItemFragmentAdapter : Adapter<Chatroom> {
    private val KEYS = listOf("id", "name", "isPinned")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chatroom {
        var _id: String? = null
        var _name: String? = null
        var _isPinned: Boolean? = null

        // Each match from selectName is the key's position in KEYS (0 for id, 1 for name, 2 for
        // isPinned), and any other result ends the loop. The order of KEYS must therefore stay
        // aligned with these branches.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _isPinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: {"id":"7","name":"General"} leaves _isPinned null, so missingField throws for
        // isPinned.
        return Chatroom(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            isPinned = _isPinned ?: missingField(reader, "isPinned")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Chatroom) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("isPinned")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPinned)
    }
}
