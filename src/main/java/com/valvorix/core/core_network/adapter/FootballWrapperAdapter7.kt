/*
 * Unwraps the StatItem of GetTeamRanksInTournamentQuery, whose only key "football" holds a nested
 * StatTournament that StatTournamentAdapter2 reads and writes through obj(). The key is required,
 * so a StatItem is never built without it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object FootballWrapperAdapter7 : Adapter<GetTeamRanksInTournamentQuery.StatItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRanksInTournamentQuery.StatItem {
        var football: GetTeamRanksInTournamentQuery.StatTournament? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens the nested JSON object, passes it to StatTournamentAdapter2 and
                // closes it. Because nullable() is not applied, the value must be an object rather
                // than JSON null.
                0 -> football = StatTournamentAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {} the loop ends at once and football stays null, so missingField raises an error
        // naming "football".
        return GetTeamRanksInTournamentQuery.StatItem(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRanksInTournamentQuery.StatItem) {
        writer.name("football")
        StatTournamentAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val FIELD_NAMES = listOf("football")
}
