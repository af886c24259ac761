/*
 * Reads and writes the player-statistics entry, which holds a required string id and a required
 * tournament object delegated to TournamentIdAdapter inside an unbuffered obj() wrapper. fromJson
 * gathers both fields in any key order, then throws via missingField for whichever is absent,
 * checking id first. toJson emits id and then tournament, using the same wrapper shape as reading.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery.IdTournamentData
import com.valvorix.core.core_network.GetPlayerStatisticsQuery.Tournament

object IdTournamentAdapter : Adapter<IdTournamentData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdTournamentData {
        var id: String? = null
        var tournament: Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Parsed unbuffered by TournamentIdAdapter; a nested adapter that rewinds would need
                // obj(true).
                1 -> tournament =
                    TournamentIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) missingField(reader, "id")
        if (tournament == null) missingField(reader, "tournament")
        return IdTournamentData(
            id = id, 
            tournament = tournament
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdTournamentData
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tournament")
        // The obj() wrapper opens and closes the nested object here around TournamentIdAdapter's
        // fields, matching how it was read.
        TournamentIdAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }

    /**
     * List order sets the indexes: "id" gives 0 and "tournament" gives 1, matching the when
     * branches.
     */
    private val RESPONSE_NAMES = listOf("id", "tournament")
}
