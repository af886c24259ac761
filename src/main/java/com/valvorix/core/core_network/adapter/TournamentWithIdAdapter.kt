/*
 * Maps TeamActualTournamentsQuery.IdTournament, which pairs a required string id with a required
 * tournament object parsed by ActualTournamentAdapter. fromJson fills both from the field loop in
 * whatever order the keys arrive and builds the object only if both were seen. toJson writes id,
 * then tournament.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamActualTournamentsQuery

object TournamentWithIdAdapter : Adapter<TeamActualTournamentsQuery.IdTournament> {
    /**
     * A name's position in this list is the index selectName returns: "id" is 0 and "tournament"
     * is 1, matching the branches below.
     */
    private val RESPONSE_NAMES = listOf("id", "tournament")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamActualTournamentsQuery.IdTournament {
        var id: String? = null
        var tournament: TeamActualTournamentsQuery.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tournament = ActualTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, JSON with only "id" sets id and leaves tournament null, so the second
        // missingField throws and names "tournament".
        return TeamActualTournamentsQuery.IdTournament(
            id = id ?: missingField(reader, "id"),
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamActualTournamentsQuery.IdTournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tournament")
        ActualTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
