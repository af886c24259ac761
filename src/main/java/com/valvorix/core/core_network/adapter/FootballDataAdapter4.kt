/*
 * Reads and writes GetTeamMatchesBySeasonsIdQuery.Stat, whose only field is the required football
 * object. The nested object is handled by StatSeasonAdapter2 through obj(), which supplies that
 * object's braces. This adapter deals only with the key at its own level. A repeated football key
 * overwrites the earlier value, because each match is simply assigned.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object FootballDataAdapter4 : Adapter<GetTeamMatchesBySeasonsIdQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamMatchesBySeasonsIdQuery.Stat {
        var _football: GetTeamMatchesBySeasonsIdQuery.Football? = null
        while (true) {
            when (reader.selectName(FootballDataAdapter4.RESPONSE_NAMES)) {
                0 -> _football = StatSeasonAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reaching here with _football still null means the key was absent, and missingField then
        // stops the parse instead of returning a partial Stat.
        return GetTeamMatchesBySeasonsIdQuery.Stat(
            football= _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Stat,
    ) {
        writer.name("football")
        StatSeasonAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
