/*
 * Maps a tournament object with id, name and an optional tag between JSON and
 * IdentifiedData.Tournament. The read loop collects the fields by their index in FIELD_NAMES, in
 * whatever order they appear. The constructor call then requires id and name, while tag may stay
 * null. Writing emits the same three names in a fixed order.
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
import com.valvorix.core.core_network.IdentifiedData

internal object IdNameTagAdapter : Adapter<IdentifiedData.Tournament> {

    /**
     * The positions in this list drive the when branches below, so reordering it means renumbering
     * those branches too.
     */
    private val FIELD_NAMES = listOf("id", "name", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IdentifiedData.Tournament {
        var _id: String? = null
        var _name: String? = null
        var _tag: IdentifiedData.Tag? = null
        UnknownField@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // With nullable(), a JSON null gives null instead of failing. For example,
                // {"name":"A","id":"1"} with no tag ends with _id "1", _name "A" and _tag null,
                // and that is accepted.
                2 -> _tag = IdTitleAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@UnknownField
            }
        }
        return IdentifiedData.Tournament(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            tag = _tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdentifiedData.Tournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("tag")
        IdTitleAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
