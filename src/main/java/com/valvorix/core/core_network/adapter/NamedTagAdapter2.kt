/*
 * Maps the Tournament object of the player seasons query between JSON and its data class, and
 * passes the nested tag object to TitleExtraAdapter. fromJson accepts the three keys in any order,
 * while toJson always writes them as id, name, tag.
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
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Tag
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Tournament

/**
 * Reads a Tournament where id and name are required and tag is optional.
 */
internal object NamedTagAdapter2 : Adapter<Tournament> {
    private val responseNames: List<String> = listOf("id", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Tournament {
        // The locals start null and are filled as their keys appear. A repeated key overwrites the
        // earlier value.
        var id: String? = null
        var name: String? = null
        var tag: Tag? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads tag as an object through TitleExtraAdapter, and nullable() lets an
                // explicit null through. A null tag and a missing tag key therefore both end up as
                // null.
                2 -> tag = TitleExtraAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id and name go through missingField when they are still null, so a response lacking
        // either one fails here instead of producing a Tournament.
        return Tournament(
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name"),
          tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Tournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        // tag is written on every call, as null when there is none. A value read without a tag key
        // is therefore written back with "tag": null.
        writer.name("tag")
        TitleExtraAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
