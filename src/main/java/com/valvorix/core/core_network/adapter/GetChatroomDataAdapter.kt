/*
 * Handles the MatchIdData.Chat wrapper, whose required getChatroom object is parsed and written by
 * ThreadTypenameFragmentAdapter. obj(true) is used on both sides, matching reader and writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MatchIdData

object GetChatroomDataAdapter : Adapter<MatchIdData.Chat> {
    private val RESPONSE_NAMES = listOf("getChatroom")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchIdData.Chat {
        var getChatroom: MatchIdData.GetChatroom? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Passing true buffers the nested object, which lets the inner adapter rewind over
                // it.
                0 -> getChatroom = ThreadTypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // getChatroom is mandatory; if the key never appeared, missingField throws.
        getChatroom ?: missingField(reader, "getChatroom")
        return MatchIdData.Chat(getChatroom)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchIdData.Chat) {
        writer.name("getChatroom")
        ThreadTypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.getChatroom)
    }
}
