/*
 * Reads and writes TeamFeedInput's ItemsPage, a list of feed items plus pagination info. Items go
 * through FeedItemAdapter as a list of objects and pagination goes through
 * PaginationTypenameAdapter. Both fields are required on read, and toJson writes them back in the
 * order items, then paginationInfo.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamFeedInput.FeedItem
import com.valvorix.core.core_network.TeamFeedInput.ItemsPage
import com.valvorix.core.core_network.TeamFeedInput.PaginationInfo

object ItemsPageAdapter2 : Adapter<ItemsPage> {
    /**
     * Index 0 is items and index 1 is paginationInfo. The JSON may list them in either order,
     * because the loop keeps matching until selectName returns something else.
     */
    private val RESPONSE_NAMES = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsPage {
        var items: List<FeedItem>? = null
        var paginationInfo: PaginationInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each item object before FeedItemAdapter reads it. list() reads
                // the JSON array into a List in order, and an empty array gives an empty list
                // rather than a missing field.
                0 -> items = FeedItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> paginationInfo = PaginationTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either key is missing, missingField throws. items is checked first, so a page lacking
        // both keys reports items.
        return ItemsPage(
            items = items ?: missingField(reader, "items"),
            paginationInfo = paginationInfo ?: missingField(reader, "paginationInfo")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsPage) {
        writer.name("items")
        FeedItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)

        writer.name("paginationInfo")
        PaginationTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
}
