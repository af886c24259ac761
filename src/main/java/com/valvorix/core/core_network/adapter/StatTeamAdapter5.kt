/*
 * Reads and writes GetTeamHomeSeasonAndTournamentQuery.Football, whose one optional field is
 * stat_team. The nested value goes to TypenameFragmentAdapter20, unlike the other object adapters
 * here, which use the plain obj() form. A missing key and a JSON null both leave stat_team null,
 * and toJson always writes the key, even when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

object StatTeamAdapter5 : Adapter<GetTeamHomeSeasonAndTournamentQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamHomeSeasonAndTournamentQuery.Football {
        var _statTeam: GetTeamHomeSeasonAndTournamentQuery.Stat_team? = null
        while (true) {
            when (reader.selectName(StatTeamAdapter5.RESPONSE_NAMES)) {
                // obj(true) asks for the buffered form, which reads the whole nested object into
                // memory before TypenameFragmentAdapter20 parses it. nullable() maps a JSON null
                // to null.
                0 -> _statTeam =
                    TypenameFragmentAdapter20.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This field has no missingField check, so Football is built even when stat_team never
        // appeared.
        return GetTeamHomeSeasonAndTournamentQuery.Football(
            stat_team= _statTeam
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamHomeSeasonAndTournamentQuery.Football,
    ) {
        writer.name("stat_team")
        TypenameFragmentAdapter20.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }

    private val RESPONSE_NAMES = listOf("stat_team")
}
