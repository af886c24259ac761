/*
 * Converts the Tournament object of GetMatchTableTabDataQuery between JSON and Kotlin, with
 * required name and id strings and an optional nested tag object. fromJson collects the three
 * fields in any order and checks the required ones at the end, and toJson writes them back in the
 * fixed order name, id, tag.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

object NameIdTagAdapter : Adapter<GetMatchTableTabDataQuery.Tournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchTableTabDataQuery.Tournament {
        var name: String? = null
        var id: String? = null
        var tag: GetMatchTableTabDataQuery.Tag? = null
        while (true) {
            // The branch indices follow the order of RESPONSE_NAMES, so reordering that list means
            // changing these branches too.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads tag as a nested object through IdFieldAdapter, and nullable()
                // accepts a JSON null for it.
                2 -> tag = IdFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"id":"7","name":"Cup"} gives name Cup, id 7 and tag null; without "name",
        // missingField throws.
        return GetMatchTableTabDataQuery.Tournament(
            name = name ?: missingField(reader, "name"),
            id = id ?: missingField(reader, "id"),
            tag = tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchTableTabDataQuery.Tournament,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        IdFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_NAMES = listOf("name", "id", "tag")
}
