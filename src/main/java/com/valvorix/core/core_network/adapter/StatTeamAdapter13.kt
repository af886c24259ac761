/*
 * Maps a Stat_team of GetTableBySeasonIdQuery to and from JSON. StringAdapter reads the "id"
 * string, and SeasonsDataAdapter, wrapped in obj(), nullable() and list(), reads the
 * "teamSeasonsRaw" array. Values are gathered by name as they arrive, and both fields are checked
 * only when the loop ends, so a missing one throws through missingField. The adapter reads and
 * writes inside an object its caller has already begun.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
/**
 * A team with its raw season rows; both fields are required, and teamSeasonsRaw must be a JSON
 * array whose entries are objects or null.
 */
object StatTeamAdapter13 : Adapter<GetTableBySeasonIdQuery.Stat_team> {

    private val RESPONSE_NAMES = listOf("id", "teamSeasonsRaw")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Stat_team {
        var id: String? = null
        var teamSeasonsRaw: List<GetTableBySeasonIdQuery.TeamSeasonsRaw?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A null entry in the array becomes a null list element, not an error. For
                // example, [{...}, null] gives a two-element list whose second item is null.
                1 -> teamSeasonsRaw = SeasonsDataAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTableBySeasonIdQuery.Stat_team(
            id = id ?: missingField(reader, "id"),
            teamSeasonsRaw = teamSeasonsRaw ?: missingField(reader, "teamSeasonsRaw")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableBySeasonIdQuery.Stat_team) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("teamSeasonsRaw")
        SeasonsDataAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.teamSeasonsRaw)
    }
}
