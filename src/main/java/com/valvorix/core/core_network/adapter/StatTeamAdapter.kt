/*
 * Reads and writes GetTeamLineUpLoanPlayersQuery.Football, which holds one optional stat_team
 * object handled by LoanPlayersAdapter. fromJson accepts its absence and builds Football with
 * null; toJson calls write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Football
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.StatTeam

object StatTeamAdapter : Adapter<Football> {
    private val RESPONSE_NAMES = listOf("stat_team")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Football {
        // Null when stat_team is missing or is JSON null; Football takes it as is.
        var statTeam: StatTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes JSON null through as null, and obj() wraps the nested object
                // read.
                0 -> statTeam = LoanPlayersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Football(statTeam)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football,
    ) {
        // The JSON key and the Kotlin property are both stat_team; the key is written even for a
        // null value.
        writer.name("stat_team")
        LoanPlayersAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.stat_team)
    }
}
