/*
 * Converts one page of items together with its pagination info. fromJson reads the "items" array
 * and the "paginationInfo" object in whatever order they arrive, matching each by its index in
 * RESPONSE_NAMES, and then requires both. toJson writes items first and paginationInfo second.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PaginatedItemsQuery

public object PaginatedItemsAdapter2 : com.apollographql.apollo.api.Adapter<PaginatedItemsQuery.PaginatedItems> {
    private val RESPONSE_NAMES = listOf("items",
        "paginationInfo")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PaginatedItemsQuery.PaginatedItems {
        var items: List<PaginatedItemsQuery.NewsOrPost>? = null
        var paginationInfo: PaginatedItemsQuery.PaginationByPageTypename? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element before NewsOrPostAdapter2 reads it. The list is
                // non-null and its elements are non-null.
                0 -> items = NewsOrPostAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                // Index 1 stands for "paginationInfo" because selectName returns the name's
                // position in RESPONSE_NAMES. The list order and these indices must stay in step.
                1 -> paginationInfo = PaginationByPageTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both checks run after the whole object has been read, so the key order does not matter.
        // If both keys are missing, items is reported first.
        if (items == null) {
            com.apollographql.apollo.api.missingField(reader, "items")
        }
        if (paginationInfo == null) {
            com.apollographql.apollo.api.missingField(reader, "paginationInfo")
        }
        return PaginatedItemsQuery.PaginatedItems (
    items = items!!,
    paginationInfo = paginationInfo!!
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: PaginatedItemsQuery.PaginatedItems,
    ) {
            writer.name("items")
        NewsOrPostAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.items)
        writer.name("paginationInfo")
        PaginationByPageTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
