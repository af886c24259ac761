/*
 * Reads and writes MatchIdData.ChatQueries. Its only property, chat, travels in JSON under the key
 * "chatQueries" and is handled by GetChatroomDataAdapter, wrapped for object framing and for null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MatchIdData

internal object ChatQueriesAdapter : com.apollographql.apollo.api.Adapter<MatchIdData.ChatQueries> {
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): MatchIdData.ChatQueries {
        var _chat: com.valvorix.core.core_network.MatchIdData.Chat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the braces around the nested object, and nullable() lets a JSON
                // null here become a null chat.
                0 -> _chat = GetChatroomDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return MatchIdData.ChatQueries(
                        chat = _chat)
                }
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: MatchIdData.ChatQueries) {
        // This key must stay equal to the entry in RESPONSE_NAMES so that written output reads
        // back into chat.
        writer.name("chatQueries")
        GetChatroomDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chat)
    }

    private val RESPONSE_NAMES: List<String> = listOf("chatQueries")
}
