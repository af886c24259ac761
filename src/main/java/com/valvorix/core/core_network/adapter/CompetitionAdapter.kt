/*
 * Converts between a tournament JSON object (id, name, competitionFormat and an optional tag
 * object) and GetTeamMatchesBySeasonsIdQuery.Tournament. fromJson walks the object's keys through
 * FIELD_NAMES and fills one local per key. It then builds the result, failing on any missing
 * required string. toJson hands off to writeValue, which writes the same four keys in the same
 * order. The tag object goes to IdTitleAdapter7 in both directions, so changes to its shape belong
 * there.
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
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object CompetitionAdapter : Adapter<GetTeamMatchesBySeasonsIdQuery.Tournament> {

    /**
     * Each name's position is the number its when branch matches. Reordering this list without the
     * branches would store values in the wrong locals; for example, "competitionFormat" at
     * position 2 reaches branch 2.
     */
    private val FIELD_NAMES = listOf(
        "id",
        "name",
        "competitionFormat",
        "tag"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamMatchesBySeasonsIdQuery.Tournament {
        var _id: String? = null
        var _name: String? = null
        var _competitionFormat: String? = null
        var _tag: GetTeamMatchesBySeasonsIdQuery.Tag? = null
        // Each pass reads one key, and a key seen twice overwrites the earlier value. Any result
        // from selectName other than 0 to 3 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> _name = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                2 -> _competitionFormat = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // nullable() lets a JSON null tag through as null; obj() consumes the tag object's
                // braces around IdTitleAdapter7.
                3 -> _tag = IdTitleAdapter7.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // missingField does not return, so a reply without id, name or competitionFormat fails the
        // whole parse, while an absent tag stays null.
        return GetTeamMatchesBySeasonsIdQuery.Tournament(
            _id ?: missingField(reader, "id"),
            _name ?: missingField(reader, "name"),
            _competitionFormat ?: missingField(reader, "competitionFormat"),
            _tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Tournament,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Tournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("tag")
        IdTitleAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
