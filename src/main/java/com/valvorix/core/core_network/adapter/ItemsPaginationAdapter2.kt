/*
 * Converts GetChatMessagesQuery.HistoryMessages to and from JSON. Items go through
 * TypedFragmentAdapter32 as a list of buffered objects, and pagination goes through
 * PaginationTypeAdapter as an optional buffered object. fromJson fills the two locals in whatever
 * order the fields arrive and then builds the result.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetChatMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery.HistoryMessages

internal object ItemsPaginationAdapter2 : Adapter<GetChatMessagesQuery.HistoryMessages> {
    private val RESPONSE_NAMES = listOf("items", "pagination")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesQuery.HistoryMessages) {
        writer.name("items")
        TypedFragmentAdapter32.obj(true).list().toJson(writer, customScalarAdapters, value.items)

        writer.name("pagination")
        PaginationTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pagination)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesQuery.HistoryMessages {
        var items: List<GetChatMessagesQuery.Item>? = null
        var pagination: GetChatMessagesQuery.Pagination? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = TypedFragmentAdapter32.obj(true).list().fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null, so pagination ends up null both for
                // that case and for an absent field.
                1 -> pagination = PaginationTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only items is required. An object holding just {"pagination": null} throws through
        // missingField, while {"items": []} gives an empty list and a null pagination.
        return GetChatMessagesQuery.HistoryMessages(items ?: missingField(reader, "items"), pagination)
    }
}
