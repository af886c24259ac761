/*
 * Decodes and encodes a discussions feed page made of an item list and a pagination object. Each
 * list element goes to ThreadDataAdapter and the pagination object to PaginatedTypenameAdapter.
 * Both fields are required in fromJson, and toJson writes them in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

object PaginatedItemsAdapter : Adapter<CurrentUserDiscussionsQuery.Feed> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "items",
        "paginationInfo",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CurrentUserDiscussionsQuery.Feed {
        var items: List<CurrentUserDiscussionsQuery.Item>? = null
        var paginationInfo: CurrentUserDiscussionsQuery.PaginationInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> items = ThreadDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // obj(true) buffers this nested object before PaginatedTypenameAdapter reads it,
                // so that adapter may rewind within it.
                1 -> paginationInfo = PaginatedTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty items array passes, since only an absent field leaves the variable null; an
        // absent items or paginationInfo makes missingField throw.
        return CurrentUserDiscussionsQuery.Feed(
            items = items ?: missingField(reader, "items"),
            paginationInfo = paginationInfo ?: missingField(reader, "paginationInfo"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentUserDiscussionsQuery.Feed,
    ) {
        writer.name("items")
        ThreadDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        PaginatedTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
