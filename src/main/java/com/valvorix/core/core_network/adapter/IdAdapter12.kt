/*
 * Maps a GetCurrentUserHasPostsQuery.Item to and from a JSON object holding one required string
 * field, id. Reading loops over the object's names, keeps the last id seen and fails through
 * missingField when none was found. Writing emits the id name and value into an object the caller
 * opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery.Item
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object IdAdapter12 : Adapter<Item> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.Item {
        var id: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // For example, {} leaves id null, so missingField raises an error naming "id" instead of
        // returning an Item.
        return Item(id = id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.Item) {
        writeId(writer, customScalarAdapters, value)
    }

    fun writeId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
