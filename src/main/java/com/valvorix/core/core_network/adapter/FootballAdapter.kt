/*
 * Handles GetPlayersFullRankStatsQuery.Stat, an object with one required football field whose
 * contents StatSeasonAdapter7, wrapped with obj(), parses and writes. fromJson reads until a name
 * outside the list appears, then fails through missingField if football was never present. toJson
 * writes the single field back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery

internal object FootballAdapter : Adapter<GetPlayersFullRankStatsQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersFullRankStatsQuery.Stat {
        var football: GetPlayersFullRankStatsQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the nested adapter open and close the inner JSON object around its
                // own fields.
                0 -> football = StatSeasonAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetPlayersFullRankStatsQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.Stat
    ) {
        writer.name("football")
        StatSeasonAdapter7.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
