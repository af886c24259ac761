/*
 * Maps the top-level "chatQueries" field of GetChatsQuery.Data between JSON and Kotlin, and hands
 * the nested object to GetChatroomListAdapter. The field may be missing or JSON null, and in
 * either case the result carries null rather than failing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatsQuery

object ChatQueriesAdapter2 : Adapter<GetChatsQuery.Data> {
    private val RESPONSE_NAMES = listOf("chatQueries")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetChatsQuery.Data {
        var chatQueries: GetChatsQuery.ChatQueries? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around GetChatroomListAdapter.
                // nullable() outside it passes a JSON null through as null without entering any
                // object.
                0 -> chatQueries = GetChatroomListAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return GetChatsQuery.Data(
            chatQueries = chatQueries
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetChatsQuery.Data,
    ) {
        writer.name("chatQueries")
        // Writing works the other way round: a null chatQueries becomes an explicit JSON null
        // under the key rather than a missing key.
        GetChatroomListAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.chatQueries)
    }
    
    
}
