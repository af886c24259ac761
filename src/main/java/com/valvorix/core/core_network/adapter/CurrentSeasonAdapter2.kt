/*
 * Maps an object with one optional "currentSeason" field to
 * GetTournamentTopPlayersStatsQuery.Stat_tournament and back. The nested season object is
 * delegated to TournamentSquadAdapter, and unlike the required fields elsewhere, a missing key is
 * not an error.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery.CurrentSeason
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery.Stat_tournament

object CurrentSeasonAdapter2 : Adapter<GetTournamentTopPlayersStatsQuery.Stat_tournament> {

    private val RESPONSE_KEYS = listOf("currentSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Stat_tournament {
        var _currentSeason: CurrentSeason? = null
        // selectName yields 0 for "currentSeason" and skips any other key. It returns -1 at the
        // end of the object, which breaks the loop.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _currentSeason = TournamentSquadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent key and an explicit null both leave
        // currentSeason as null. For example, {} and {"currentSeason":null} give the same result.
        return GetTournamentTopPlayersStatsQuery.Stat_tournament(
            currentSeason = _currentSeason,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Stat_tournament) {
        writer.name("currentSeason")
        TournamentSquadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
    }
}
