/*
 * Reads and writes the Team object of GetTeamLineUpLoanPlayersQuery, made of required id, type and
 * teamType strings, a required country object parsed by CountryAdapter and an optional tag object
 * parsed by HolderAdapter. Each name in FIELD_NAMES maps by its position to one branch of the read
 * loop, so adding a field means adding its name and a branch with the matching index.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamModels

object TeamAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Team> {
    private val FIELD_NAMES = listOf("id", "tag", "country", "type", "teamType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.Team {
        var id: String? = null
        var tag: TeamModels.Tag? = null
        var country: TeamModels.Country? = null
        var type: String? = null
        var teamType: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only tag goes through nullable(); country uses a bare obj(), so a JSON null
                // country is not accepted.
                1 -> tag = HolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The required checks run in argument order, so a body lacking both id and country is
        // reported as missing "id".
        return GetTeamLineUpLoanPlayersQuery.Team(
            id = id ?: missingField(reader, "id"),
            tag = tag,
            country = country ?: missingField(reader, "country"),
            type = type ?: missingField(reader, "type"),
            teamType = teamType ?: missingField(reader, "teamType")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.Team) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        // A null tag is still written under its key as JSON null.
        HolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("country")
        CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("teamType")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
    }
}
