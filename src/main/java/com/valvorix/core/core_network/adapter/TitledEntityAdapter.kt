/*
 * Reads and writes TransfersQuery.TeamOutTag, an object with a required string "id" and a required
 * "title" object parsed by DefaultValueAdapter30.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
object TitledEntityAdapter : Adapter<TransfersQuery.TeamOutTag> {

    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.TeamOutTag {
        var id: String? = null
        var title: TransfersQuery.TeamTagTitle? = null
        while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_NAMES, and any other result ends the
            // loop. A key seen twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter30.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = id
        val __title = title
        // Both fields are required and missingField throws, so an absent or JSON-null id is
        // reported before title is checked.
        if (__id == null) missingField(reader, "id")
        if (__title == null) missingField(reader, "title")
        return TransfersQuery.TeamOutTag(
            id = __id,
            title = __title
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.TeamOutTag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        // obj() writes the braces around the fields that DefaultValueAdapter30 emits for the
        // title.
        DefaultValueAdapter30.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
