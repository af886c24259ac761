package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery

/**
 * Both fields are optional: an empty object gives Stats with null statTeam and null statSeason.
 */
object StatsAdapter : Adapter<GetTeamPopularLineupQuery.Stats> {
    private val FIELD_NAMES = listOf("stat_team", "stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamPopularLineupQuery.Stats {
        var statTeam: GetTeamPopularLineupQuery.StatTeam? = null
        var statSeason: List<GetTeamPopularLineupQuery.StatSeason?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> statTeam = PopularLineupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Read from the inside out: an entry may be null, and the whole list may be null.
                // For example, [null, {...}] keeps its null first element.
                1 -> statSeason = TeamSeasonNameAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamPopularLineupQuery.Stats(
            statTeam = statTeam,
            statSeason = statSeason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamPopularLineupQuery.Stats) {
        writer.name("stat_team")
        PopularLineupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
        // The wire keys stat_team and stat_season differ from the property names, so FIELD_NAMES
        // must stay in the JSON form.
        writer.name("stat_season")
        TeamSeasonNameAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
    }
}
