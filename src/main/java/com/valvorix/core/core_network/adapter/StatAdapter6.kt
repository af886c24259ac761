/*
 * Converts GetTeamsPerGameRankStatsQuery.StatData, whose one field stat is required, between JSON
 * and Kotlin. The nested object goes to FootballStatsAdapter in its unbuffered obj() form on both
 * sides.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Transformer between GraphQL JSON and [GetTeamsPerGameRankStatsQuery.StatData]
 */

object StatAdapter6 : Adapter<GetTeamsPerGameRankStatsQuery.StatData> {
    private val FIELD_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsPerGameRankStatsQuery.StatData {
        var stat: GetTeamsPerGameRankStatsQuery.StatItem? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Not nullable: stat has to be a JSON object, and a repeated stat key replaces the
                // earlier one.
                0 -> stat = FootballStatsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once selectName gives anything other than 0. If stat was never read,
                    // missingField throws.
                    return GetTeamsPerGameRankStatsQuery.StatData(
                        stat = stat ?: missingField(reader, "stat")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsPerGameRankStatsQuery.StatData) {
        writer.name("stat")
        FootballStatsAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
