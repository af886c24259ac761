/*
 * Maps GetTagTeamsQuery.TeamItem to and from JSON. The object has five fields: id, an optional tag
 * object, a required country object, type and teamType. fromJson stores each field in its own
 * local as its name arrives, then checks every field except tag. toJson writes all five in list
 * order and hands the nested objects to TeamsIdTitleAdapter3 and PictureAdapter2.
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
import com.valvorix.core.core_network.GetTagTeamsQuery

internal object TeamAdapter3 : Adapter<GetTagTeamsQuery.TeamItem> {

    /**
     * The indices 0 to 4 in this list are the branch numbers in fromJson. Inserting a name in the
     * middle would shift every later branch.
     */
    private val FIELD_NAMES = listOf("id", "tag", "country", "type", "teamType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamsQuery.TeamItem {
        var id: String? = null
        var tag: GetTagTeamsQuery.IdTitle? = null
        var country: GetTagTeamsQuery.CountryValue? = null
        var type: String? = null
        var teamType: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag is the only field read through nullable(). A JSON null for tag gives null,
                // while country is read without it and gets no such null handling.
                1 -> tag = TeamsIdTitleAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                // PictureAdapter2 fills country, whose type is CountryValue.
                2 -> country = PictureAdapter2.obj().fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in argument order (id, country, type, teamType), so the first absent
        // field in that order is the one reported. tag has no check.
        return GetTagTeamsQuery.TeamItem(
            id = id ?: missingField(reader, "id"),
            tag = tag,
            country = country ?: missingField(reader, "country"),
            type = type ?: missingField(reader, "type"),
            teamType = teamType ?: missingField(reader, "teamType")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamsQuery.TeamItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // A null tag is written as JSON null, so the key is still emitted.
        writer.name("tag")
        TeamsIdTitleAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

        writer.name("country")
        PictureAdapter2.obj().toJson(writer, customScalarAdapters, value.country)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("teamType")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
    }

}
