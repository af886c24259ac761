/*
 * Converts GetMatchHomeTabDataQuery.FeedMatchContent to and from JSON as one required items array,
 * with each element handled by ContentItemDataAdapter. obj(true) buffers every element object
 * before its adapter reads it, and list() walks the JSON array on read and emits one on write.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.FeedMatchContent

internal object ItemsAdapter : Adapter<GetMatchHomeTabDataQuery.FeedMatchContent> {
    private val RESPONSE_NAMES = listOf("items")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.FeedMatchContent) {
        writer.name("items")
        ContentItemDataAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.FeedMatchContent {
        var items: List<GetMatchHomeTabDataQuery.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = ContentItemDataAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array yields an empty, non-null list and passes; only an absent items field
        // reaches missingField, which throws.
        return GetMatchHomeTabDataQuery.FeedMatchContent(items ?: missingField(reader, "items"))
    }
}
