/*
 * Reads and writes GetTeamTopPlayersStatsQuery.Football, whose only field is the optional
 * stat_team object, which TypeAndRawAdapter parses.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

object StatTeamHolderAdapter3 : Adapter<GetTeamTopPlayersStatsQuery.Football> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamTopPlayersStatsQuery.Football {
        var statTeam: GetTeamTopPlayersStatsQuery.Stat_team? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Unlike StatTeamAdapter12, this obj() is unbuffered, so TypeAndRawAdapter reads the
            // stream once without rewinding. A null value or a missing key gives a null stat_team.
            statTeam = TypeAndRawAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetTeamTopPlayersStatsQuery.Football(stat_team = statTeam)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTopPlayersStatsQuery.Football
    ) {
        // stat_team is written even when it is null, as an explicit JSON null.
        writer.name("stat_team")
        TypeAndRawAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.stat_team
        )
    }
}
