/*
 * Maps Stat_team of GetTeamTopPlayersStatsQuery. It combines a required type string with an
 * optional nested season object decoded by SeasonsAdapter5. Only type is checked after the loop;
 * homeTournamentTeamSeasonRaw stays null when missing or null. toJson writes both keys, so a null
 * season object becomes an explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Stat_team

/**
 * Maps GetTeamTopPlayersStatsQuery.Stat_team: type is required, homeTournamentTeamSeasonRaw is optional and may be null.
 */
public object TypeAndRawAdapter : Adapter<GetTeamTopPlayersStatsQuery.Stat_team> {
    /**
     * Index 0 routes to type and index 1 to homeTournamentTeamSeasonRaw; changing the order here
     * misroutes both branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "type",
        "homeTournamentTeamSeasonRaw",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTeamTopPlayersStatsQuery.Stat_team {
        var _type: String? = null
        var _homeTournamentTeamSeasonRaw: GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps obj(), so a JSON null returns null before SeasonsAdapter5 reads
                // anything, and a repeated key keeps the last value.
                1 -> _homeTournamentTeamSeasonRaw = SeasonsAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"type": "x"} yields type x with a null season object, while
        // {"homeTournamentTeamSeasonRaw": null} makes missingField throw for type.
        return GetTeamTopPlayersStatsQuery.Stat_team(
            type = _type ?: missingField(reader, "type"),
            homeTournamentTeamSeasonRaw = _homeTournamentTeamSeasonRaw
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetTeamTopPlayersStatsQuery.Stat_team,
    ) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("homeTournamentTeamSeasonRaw")
        // The nullable wrapper is also used on write, so a null homeTournamentTeamSeasonRaw is
        // emitted as null under its key instead of being skipped.
        SeasonsAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournamentTeamSeasonRaw)
    }
}
