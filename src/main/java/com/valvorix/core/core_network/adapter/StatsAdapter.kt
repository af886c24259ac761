/*
 * Converts the Football part of GetTeamPopularLineupQuery, which groups one optional team-stat
 * object and an optional list of season entries. It delegates the object to PopularLineupAdapter
 * and each season entry to TeamSeasonNameAdapter, using the same adapter chains for reading and
 * writing so both directions apply the same null rules.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
/**
 * Both fields are optional: an empty object gives a Football with null stat_team and null stat_season.
 */
object StatsAdapter : Adapter<GetTeamPopularLineupQuery.Football> {
    private val FIELD_NAMES = listOf("stat_team", "stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.Football {
        var statTeam: GetTeamPopularLineupQuery.Stat_team? = null
        var statSeason: List<GetTeamPopularLineupQuery.Stat_season?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> statTeam = PopularLineupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The chain obj().nullable().list().nullable() allows a null list and null
                // entries: "stat_season": [null, {...}] gives a two-item list whose first item is
                // null, and "stat_season": null gives a null list.
                1 -> statSeason = TeamSeasonNameAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamPopularLineupQuery.Football(
            stat_team = statTeam,
            stat_season = statSeason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamPopularLineupQuery.Football) {
        writer.name("stat_team")
        // Both keys are always written, with JSON null where a value is null.
        PopularLineupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
        writer.name("stat_season")
        TeamSeasonNameAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }
}
