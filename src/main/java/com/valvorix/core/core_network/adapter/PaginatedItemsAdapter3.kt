/*
 * Converts a page of comments between JSON and PaginatedItemsData. The object has a required items
 * list, with each element parsed by CommentAdapter2, and an optional paginationInfo object, parsed
 * by PaginationByPageAdapter in buffered mode.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentsResponse

object PaginatedItemsAdapter3 : Adapter<CommentsResponse.PaginatedItemsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.PaginatedItemsData {
        var _items: List<CommentsResponse.Comment>? = null
        var _paginationInfo: CommentsResponse.PaginationInfo? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj().list() reads a JSON array of objects. An empty array yields an empty list,
                // which passes the missing-field check below.
                0 -> _items = CommentAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null here become a null paginationInfo, the same result
                // as leaving the key out.
                1 -> _paginationInfo = PaginationByPageAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // Example: {"items": [], "paginationInfo": null} gives an empty list and null pagination,
        // while a response without items makes missingField raise an error.
        return CommentsResponse.PaginatedItemsData(
            items = _items ?: missingField(reader, "items"),
            paginationInfo = _paginationInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsResponse.PaginatedItemsData) {
        writer.name("items")
        CommentAdapter2.obj().list().toJson(writer, customScalarAdapters, value.items)

        writer.name("paginationInfo")
        PaginationByPageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paginationInfo)
    }

    private val RESPONSE_NAMES = listOf("items", "paginationInfo")
}
