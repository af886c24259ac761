/*
 * Maps GetPlayerStatisticsQuery.MatchStatsData to and from JSON. It has two optional object
 * fields: match, parsed by SeasonFragmentAdapter2, and stat, parsed by PlayerStatisticsAdapter.
 * Either one may be absent or null, so the result can hold neither, one or both.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery

internal object MatchStatsDataAdapter : Adapter<GetPlayerStatisticsQuery.MatchStatsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsQuery.MatchStatsData {
        var match: GetPlayerStatisticsQuery.Match? = null
        var stat: GetPlayerStatisticsQuery.PlayerStatistics? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the match object, which an inner adapter needs if it rewinds.
                // stat is read with an unbuffered obj().
                0 -> match = SeasonFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> stat = PlayerStatisticsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetPlayerStatisticsQuery.MatchStatsData(
            match = match,
            stat = stat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsQuery.MatchStatsData
    ) {
        // Names are written in the same order as RESPONSE_NAMES. A null value is written as JSON
        // null, not left out.
        writer.name("match")
        SeasonFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
        writer.name("stat")
        PlayerStatisticsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_NAMES = listOf("match", "stat")
}
