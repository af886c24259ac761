/*
 * Maps a tournament object with id, name and an optional tag to TagSeasonsFragment.Tournament and
 * back. fromJson collects the three values in one pass over the keys and then checks that id and
 * name were present. toJson writes id, name and tag in that order, and writes tag as JSON null
 * when it is absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object IdNameTagAdapter : Adapter<TagSeasonsFragment.Tournament> {
    private val RESPONSE_NAMES = listOf("id", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.Tournament {
        var id: String? = null
        var name: String? = null
        var tag: TagSeasonsFragment.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag goes through a buffered, nullable wrapper, so a JSON null and an absent key
                // both leave tag null.
                2 -> tag =
                    TypenamedDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or name makes missingField throw, so no Tournament is ever returned with
        // either of them unset.
        return TagSeasonsFragment.Tournament(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tag = tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagSeasonsFragment.Tournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("tag")
        TypenamedDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
