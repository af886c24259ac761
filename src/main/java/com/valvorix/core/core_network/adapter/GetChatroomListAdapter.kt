/*
 * Reads and writes GetChatsQuery.ChatQueries, which holds a required array, "getChatroomList".
 * list() handles the array brackets, and ChatroomSummaryAdapter reads each element object through
 * obj(). write sends the list back through the same chain. The outer object's braces are left to
 * the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatsQuery

object GetChatroomListAdapter : Adapter<GetChatsQuery.ChatQueries> {
    private val responseNames = listOf("getChatroomList")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.ChatQueries) =
        write(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.ChatQueries {
        var _getChatroomList: List<GetChatsQuery.GetChatroomList>? = null

        loop@ while(true) {
            when(reader.selectName(GetChatroomListAdapter.responseNames)) {
                // An empty array yields an empty list, while a missing key throws below.
                0 -> _getChatroomList = ChatroomSummaryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws, so the list passed to ChatQueries is never null.
        return GetChatsQuery.ChatQueries(
            getChatroomList = _getChatroomList ?: missingField(reader, "getChatroomList")

        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.ChatQueries) {
        writer.name("getChatroomList")
        ChatroomSummaryAdapter.obj().list().toJson(writer, customScalarAdapters, value.getChatroomList)
    }
}
