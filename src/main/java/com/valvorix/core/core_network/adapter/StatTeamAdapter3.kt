/*
 * Converts the Football object of GetTournamentsTeamParticipatedQuery, whose only field stat_team
 * is a single optional object parsed by TeamSeasonsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Football
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Stat_team

object StatTeamAdapter3 : Adapter<Football> {

    private val RESPONSE_KEYS = listOf("stat_team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Football {
        var statTeam: GetTournamentsTeamParticipatedQuery.Stat_team? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj lets TeamSeasonsAdapter read between the object's braces and nullable maps a
                // JSON null to null; a key that never appears also leaves statTeam null, since
                // nothing here is required.
                0 -> statTeam = TeamSeasonsAdapter.obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Football(stat_team = statTeam)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football
    ) {
        // The key is written even when stat_team is null, giving "stat_team": null rather than
        // leaving it out.
        writer.name("stat_team")

        TeamSeasonsAdapter.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.stat_team)
    }
}
