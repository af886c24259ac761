/*
 * Reads and writes a Team from a transfers response, with five fields where tag may be absent or
 * null and the other four are required. fromJson fills each field by its index in RESPONSE_NAMES,
 * with nested objects handled by IdTitleItemAdapter and PictureAdapter3, and then checks the
 * required ones. write emits all five names in the same order inside an object that the caller has
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
object TeamRefAdapter : Adapter<TransfersQuery.Team> {
    /**
     * Positions in this list are the branch numbers in the when below, so the list and the
     * branches must change together.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "tag",
        "country",
        "type",
        "teamType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Team {
        var id: String? = null
        var tag: TransfersQuery.TeamTag? = null
        var country: TransfersQuery.Country? = null
        var type: String? = null
        var teamType: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to a null tag. Because tag also has no missingField
                // check, a missing key is accepted as well.
                1 -> tag = IdTitleItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // country has no nullable() wrapper, so the value must be a JSON object. The check
                // below also makes the key mandatory.
                2 -> country = PictureAdapter3.obj().fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each check throws on a missing key. For example, an object with id, country and type but
        // no teamType fails as a whole, and no partial Team is returned.
        if (id == null) missingField(reader, "id")
        if (country == null) missingField(reader, "country")
        if (type == null) missingField(reader, "type")
        if (teamType == null) missingField(reader, "teamType")

        return TransfersQuery.Team(
            id = id,
            tag = tag,
            country = country,
            type = type,
            teamType = teamType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Team) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransfersQuery.Team) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // A null tag is still written under its name, so the output always holds all five keys.
        writer.name("tag")
        IdTitleItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("country")
        PictureAdapter3.obj().toJson(writer, customScalarAdapters, value.country)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("teamType")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
    }
}
