/*
 * Converts GetTeamSquadStatisticsQuery.FootballData, whose one field football is required, between
 * JSON and Kotlin. StatTeamAdapter2, wrapped by obj() without buffering, reads and writes the
 * nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

/**
 * Transformer between GraphQL JSON and [GetTeamSquadStatisticsQuery.FootballData]
 */

object FootballAdapter13 : Adapter<GetTeamSquadStatisticsQuery.FootballData> {
    private val FIELD_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.FootballData {
        var football: GetTeamSquadStatisticsQuery.FootballItem? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // There is no nullable() here, so football must be a JSON object, and a repeated
                // key overwrites the earlier value.
                0 -> football = StatTeamAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // If the football key never appeared, football is still null, and missingField
                    // throws instead of building the result.
                    return GetTeamSquadStatisticsQuery.FootballData(
                        football = football ?: missingField(reader, "football")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.FootballData) {
        writer.name("football")
        StatTeamAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
