/*
 * Maps GetTeamRanksInTournamentQuery.StatTournament to and from JSON through the optional field
 * stat_tournament. The nested object is handled by TeamRankHistoryAdapter via obj().nullable(), so
 * a JSON null or a missing key leaves the value null. toJson always writes the key and writes null
 * when there is no value.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
object StatTournamentAdapter2 : Adapter<GetTeamRanksInTournamentQuery.StatTournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamRanksInTournamentQuery.StatTournament {
        var _statTournament: GetTeamRanksInTournamentQuery.Team? = null
        while (true) {
            when (reader.selectName(StatTournamentAdapter2.RESPONSE_NAMES)) {
                0 -> _statTournament =
                    TeamRankHistoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The JSON key is stat_tournament while the Kotlin property is statTournament.
        // RESPONSE_NAMES and the name written in toJson must keep the underscore form for the two
        // directions to match.
        return GetTeamRanksInTournamentQuery.StatTournament(
            statTournament= _statTournament
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.StatTournament,
    ) {
        writer.name("stat_tournament")
        TeamRankHistoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTournament)
    }

    private val RESPONSE_NAMES = listOf("stat_tournament")
}
