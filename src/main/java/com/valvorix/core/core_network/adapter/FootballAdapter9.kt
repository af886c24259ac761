/*
 * Maps GetTeamLineUpLoanPlayersQuery.Stat to and from JSON through its one required object field,
 * football. The nested object goes to StatTeamAdapter wrapped by obj(), and that wrapper opens and
 * closes the inner braces. Reading loops until selectName returns anything other than index 0.
 * Writing emits only the key and the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object FootballAdapter9 : Adapter<GetTeamLineUpLoanPlayersQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamLineUpLoanPlayersQuery.Stat {
        var _football: GetTeamLineUpLoanPlayersQuery.Football? = null
        while (true) {
            when (reader.selectName(FootballAdapter9.RESPONSE_NAMES)) {
                0 -> _football = StatTeamAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If football never appeared, missingField aborts the parse rather than building a Stat
        // with a null field.
        return GetTeamLineUpLoanPlayersQuery.Stat(
            football= _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Stat,
    ) {
        writer.name("football")
        StatTeamAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
