/*
 * Reads and writes the Stat type of GetPlayersRankStatsQuery, whose only field, football, is a
 * nested object handled by StatSeasonAdapter5 through an obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery.Football
import com.valvorix.core.core_network.GetPlayersRankStatsQuery.Stat

@Suppress("ktlint")
internal object FootballDataAdapter5 : Adapter<Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null

        // The loop stops as soon as selectName returns anything other than 0, the index of
        // football.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatSeasonAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If football never appeared, missingField throws instead of building a Stat with no
        // value, so the field is required.
        return Stat(
            football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat
    ) {
        writer.name("football")
        StatSeasonAdapter5.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES = listOf("football")
}
