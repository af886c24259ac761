/*
 * Builds ChatRoomFragment.FirstUnreadMessage by reading __typename from the object, rewinding, and
 * letting TypenameFragmentReader parse the same object into chatMessageFragment. The typename pass
 * and the fragment pass are separate reads of one object, so the order of rewind and then fragment
 * parse must be kept. Serialization writes __typename and then the fragment's fields without
 * opening a new object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedStatAdapter : Adapter<ChatRoomFragment.FirstUnreadMessage> {

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatRoomFragment.FirstUnreadMessage {
        var typename: String? = null
        while (true) {
            // Keys other than __typename are left for the second pass; after this loop, the reader
            // sits past the object's last key.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter can read it
        reader.rewind()
        // Needs a rewindable reader, because TypenameFragmentReader starts again from the
        // first field of this object.
        val chatMessageFragment = TypenameFragmentReader.fromJson(reader, customScalarAdapters)
        // missingField is evaluated last, so a missing __typename is reported only after
        // chatMessageFragment has been parsed.
        return ChatRoomFragment.FirstUnreadMessage(
            __typename = typename ?: missingField(reader, "__typename"),
            chatMessageFragment = chatMessageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatRoomFragment.FirstUnreadMessage) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatRoomFragment.FirstUnreadMessage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TypenameFragmentReader.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
}
