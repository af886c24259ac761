/*
 * Maps the JSON object carrying a "football" field to GetTeamHomeSeasonAndTournamentQuery.Stat,
 * passing the nested object to StatTeamAdapter5 wrapped by obj() in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

public object FootballAdapter12 : Adapter<GetTeamHomeSeasonAndTournamentQuery.Stat> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "football",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamHomeSeasonAndTournamentQuery.Stat {
        var football: GetTeamHomeSeasonAndTournamentQuery.Football? = null

        // Keys are read until selectName returns an index outside RESPONSE_NAMES; since each match
        // assigns its own variable, the order of keys in the JSON does not matter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // football is required: if the key never matched, missingField throws instead of building
        // a Stat.
        return GetTeamHomeSeasonAndTournamentQuery.Stat(football ?: missingField(reader, "football"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTeamHomeSeasonAndTournamentQuery.Stat) {
        writer.name("football")
        StatTeamAdapter5.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
