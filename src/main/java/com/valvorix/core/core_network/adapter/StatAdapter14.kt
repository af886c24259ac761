/*
 * Parses the root of the team rank stats response by matching keys against RESPONSE_KEYS until
 * none match, then returns Data or fails. toJson writes the single key followed by the nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

/**
 * Top-level data of the team rank stats query. Its one field, "stat", is required and goes through
 * FootballStatsAdapter2 both ways.
 */
object StatAdapter14 : Adapter<GetTeamsRankStatsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Data {
        // Null means "stat" has not appeared yet.
        var stat: GetTeamsRankStatsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() wraps FootballStatsAdapter2 so that the nested JSON object is opened and
                // closed around its fields.
                0 -> stat = FootballStatsAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "stat" never arrived, missingField raises an error naming it.
        return GetTeamsRankStatsQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamsRankStatsQuery.Data) {
        writer.name("stat")
        FootballStatsAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_KEYS = listOf("stat")
}
