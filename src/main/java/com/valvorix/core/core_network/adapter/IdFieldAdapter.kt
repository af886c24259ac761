/*
 * Reads and writes GetMatchTableTabDataQuery.Tag as a JSON object with one required string, id.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Tag

internal object IdFieldAdapter : Adapter<Tag> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        // Nullable only while reading: null after the loop means no id was read.
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws instead of returning, so an object without id, such as {}, fails
        // here rather than producing a Tag with no id.
        return Tag(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tag
    ) {
        writer.name("id")
        // StringAdapter.toJson takes a non-null String, so the written object always carries a
        // string id.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
