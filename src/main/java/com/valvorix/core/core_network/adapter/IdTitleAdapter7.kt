/*
 * Reads and writes the Tag object of GetTeamMatchesBySeasonsIdQuery, whose id is a plain string
 * and whose title is a nested object handled by DefaultValueAdapter14 wrapped with obj(). fromJson
 * collects both fields in any order and then requires each one. write emits id then title without
 * the enclosing braces, which the caller adds.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object IdTitleAdapter7 : Adapter<GetTeamMatchesBySeasonsIdQuery.Tag> {
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamMatchesBySeasonsIdQuery.Tag {
        var id: String? = null
        var title: GetTeamMatchesBySeasonsIdQuery.Title? = null

        // A repeated key overwrites the earlier value, and the loop ends once selectName returns
        // anything but 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> title = DefaultValueAdapter14.obj().fromJson(reader, customScalarAdapters) as GetTeamMatchesBySeasonsIdQuery.Title
                else -> break
            }
        }
        // Both fields are required: {"id":"3"} with no title reaches missingField, which throws
        // and names the absent field.
        return GetTeamMatchesBySeasonsIdQuery.Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Tag
    ) {
        write(writer, customScalarAdapters, value)
    }


    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamMatchesBySeasonsIdQuery.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        // obj() writes the braces of the nested title object around DefaultValueAdapter14's
        // fields.
        DefaultValueAdapter14.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
