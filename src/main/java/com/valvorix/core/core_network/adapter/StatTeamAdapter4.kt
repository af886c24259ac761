/*
 * Converts the data of GetTeamStatTeamQuery, a single optional stat_team object, to and from JSON.
 * Because the field is optional, there is no missingField check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamStatTeamQuery

object StatTeamAdapter4 : Adapter<GetTeamStatTeamQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamStatTeamQuery.Data {
        var _stat_team: GetTeamStatTeamQuery.StatTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The object is read through a buffered obj(true), and nullable() accepts a JSON
                // null. A missing key also leaves _stat_team null, so Data.stat_team can be null.
                0 -> _stat_team = SeasonsAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamStatTeamQuery.Data(
            stat_team = _stat_team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamStatTeamQuery.Data) {
        writer.name("stat_team")
        SeasonsAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
}
