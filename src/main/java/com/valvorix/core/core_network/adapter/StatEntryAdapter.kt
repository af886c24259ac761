/*
 * Maps GetTeamStatsQuery.Stat to and from a JSON object holding one required key, stat. Its nested
 * object is handled by FootballAdapter2 through obj(), and the value ends up in the football
 * property.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamStatsQuery

object StatEntryAdapter : Adapter<GetTeamStatsQuery.Stat> {
    private val FIELD_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamStatsQuery.Stat {
        var _football: GetTeamStatsQuery.Football? = null

        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _football = FootballAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@UNKNOWN
            }
        }

        // The JSON key checked and reported here is stat, which matches FIELD_NAMES, even though
        // the property it fills is football.
        return GetTeamStatsQuery.Stat(
            football = _football ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamStatsQuery.Stat
    ) {
        // Writes the key stat so that output read back by fromJson matches index 0 again.
        writer.name("stat")
        FootballAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
