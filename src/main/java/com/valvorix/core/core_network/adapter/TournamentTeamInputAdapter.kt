/*
 * Writes the two string variables of GetTeamRanksInTournamentQuery, tournamentId and teamId. Both
 * are always emitted, in that order, into an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object TournamentTeamInputAdapter {

    fun write(writer: JsonWriter, value: GetTeamRanksInTournamentQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)

    }
}
