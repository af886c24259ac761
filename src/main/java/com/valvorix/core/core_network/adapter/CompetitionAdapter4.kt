/*
 * Converts a GetMatchesBySeasonsIdPagedQuery.Tournament between JSON and its model. fromJson reads
 * three required strings and an optional tag handled by IdTitleAdapter5, and writeCompetition
 * emits the same four keys in a fixed order. Neither method opens or closes the JSON object, so a
 * caller supplies the braces, for example through obj().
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
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tag
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tournament

internal object CompetitionAdapter4 : Adapter<Tournament> {

    /**
     * The position of each name here is the branch number that selectName returns into the when in
     * fromJson, so the two must stay in the same order.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "competitionFormat", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Tournament {
        var id: String? = null
        var name: String? = null
        var competitionFormat: String? = null
        var tag: Tag? = null
        // selectName skips keys that are not in the list and returns -1 once the object has no
        // fields left, which ends the loop, so keys may arrive in any order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper turns a JSON null into a null tag, and an absent "tag"
                // key also leaves it null.
                3 -> tag = IdTitleAdapter5.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Missing required strings make missingField throw, checked in the order id, name,
        // competitionFormat, so a response that lacks all three reports id.
        return Tournament(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            competitionFormat = competitionFormat ?: missingField(reader, "competitionFormat"),
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tournament,
    ) {
        writeCompetition(writer, customScalarAdapters, value)
    }

    fun writeCompetition(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        // Tag is written on every call, as null when value.tag is null, so the output always
        // carries all four keys.
        writer.name("tag")
        IdTitleAdapter5.obj().nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}
