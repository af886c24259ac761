/*
 * Converts GetTournamentsTeamParticipatedQuery.Tag to and from a JSON object with two required
 * fields: a string id and a nested title object handled by DefaultValueAdapter18 inside obj().
 * Both fields are collected in one pass over the keys and then checked before the Tag is built.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object TitledItemAdapter : Adapter<GetTournamentsTeamParticipatedQuery.Tag> {
    private val responseNames = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Tag {
        var id: String? = null
        var title: GetTournamentsTeamParticipatedQuery.Title? = null
        // selectName returns each key's position in responseNames, whatever order the keys arrive
        // in. For {"title":{…},"id":"7"}, the first pass returns 1 and fills title, the second
        // returns 0 and sets id to "7", and the third returns -1 and exits.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter18.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id is checked before title, so an object lacking both fails reporting id. missingField
        // throws, so both values are non-null at the constructor.
        if (id == null) {
            missingField(reader, "id")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        return GetTournamentsTeamParticipatedQuery.Tag(
            id = id,
            title = title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsTeamParticipatedQuery.Tag
    ) {
        val tag = value
        // Fields are written in responseNames order, id then title, and the title object gets its
        // braces from obj().
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, tag.id)
        writer.name("title")
        DefaultValueAdapter18.obj().toJson(writer, customScalarAdapters, tag.title)
    }

}
