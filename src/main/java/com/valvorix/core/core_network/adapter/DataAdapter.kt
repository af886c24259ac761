/*
 * Top-level data adapter of the loan players query that turns the response's data object into
 * GetTeamLineUpLoanPlayersQuery.Data and writes it back. It hands the nested object to
 * FootballAdapter9 through obj(), so that adapter sees only the fields inside it.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery.Data

/**
 * Reads the required "stat" object through FootballAdapter9.
 */
object DataAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpLoanPlayersQuery.Data {
        var _stat: GetTeamLineUpLoanPlayersQuery.Stat? = null
        // If "stat" appears more than once, each occurrence is parsed in full and only the last
        // result is kept.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = FootballAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no "stat", missingField throws instead of returning GetTeamLineUpLoanPlayersQuery.Data.
        return GetTeamLineUpLoanPlayersQuery.Data(
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Data
    ) {
        // This method opens no object of its own, so the caller must have begun the enclosing JSON
        // object before calling it.
        writer.name("stat")
        FootballAdapter9.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
