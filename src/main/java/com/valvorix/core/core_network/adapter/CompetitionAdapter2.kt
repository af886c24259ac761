/*
 * Maps a tournament JSON object to Tournament and back. Three required string fields are read with
 * StringAdapter, and an optional tag object is read through TitledItemAdapter. fromJson collects
 * values into nullable locals in whatever order the fields arrive, then checks the required ones
 * while building the result. toJson writes the fields in a fixed order: id, name,
 * competitionFormat, tag.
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
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object CompetitionAdapter2: Adapter<GetTournamentsTeamParticipatedQuery.Tournament> {
    /**
     * Each name's position is the index the when branches below match: 0 id, 1 name, 2
     * competitionFormat, 3 tag.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "competitionFormat", "tag")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentsTeamParticipatedQuery.Tournament {
        var id: String? = null
        var name: String? = null
        var competitionFormat: String? = null
        var tag: GetTournamentsTeamParticipatedQuery.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> competitionFormat =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets tag be JSON null, and obj() handles the braces around
                // TitledItemAdapter's fields.
                3 -> tag =
                    TitledItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws if id, name or competitionFormat never appeared. For example,
        // {"id":"7","name":"Cup"} fails on competitionFormat, while a missing tag just leaves tag
        // null.
        return GetTournamentsTeamParticipatedQuery.Tournament(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            competitionFormat = competitionFormat
                ?: missingField(reader, "competitionFormat"),
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsTeamParticipatedQuery.Tournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("tag")
        TitledItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
