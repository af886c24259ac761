/*
 * Turns GetChatMessagesQuery.ChatQueries into JSON and back, passing the historyMessages object to
 * ItemsPaginationAdapter2 in both directions. Parsing reads keys until the object ends and then
 * requires that the field was seen; writing emits it unconditionally.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetChatMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery.ChatQueries
import com.valvorix.core.core_network.GetChatMessagesQuery.HistoryMessages

/**
 * Maps GetChatMessagesQuery.ChatQueries, whose single field historyMessages is required.
 */
internal object HistoryMessagesAdapter : Adapter<GetChatMessagesQuery.ChatQueries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesQuery.ChatQueries {
        var historyMessages: GetChatMessagesQuery.HistoryMessages? = null
        // Keys other than "historyMessages" are skipped by selectName, which returns -1 when the
        // object has no more keys and so ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> historyMessages = ItemsPaginationAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetChatMessagesQuery.ChatQueries(
            historyMessages = historyMessages ?: missingField(reader, "historyMessages"),
        )
    }

    /**
     * Only one key is written, so the output holds just historyMessages, whatever other keys the
     * parsed input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesQuery.ChatQueries) {
        writer.name("historyMessages")
        ItemsPaginationAdapter2.obj().toJson(writer, customScalarAdapters, value.historyMessages)
    }

    private val RESPONSE_NAMES = listOf("historyMessages")
}
