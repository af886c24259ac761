/*
 * Decodes and encodes the data root of GetPlayersPerGameRankStatsQuery, a single required stat
 * object whose fields FootballDataAdapter3 reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

internal object StatAdapter : Adapter<GetPlayersPerGameRankStatsQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersPerGameRankStatsQuery.Data {
        var stat: GetPlayersPerGameRankStatsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the braces of the nested stat object, so FootballDataAdapter3
                // sees only its fields.
                0 -> stat = FootballDataAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing stat raises an error naming the field instead of returning Data with a null
        // stat.
        return GetPlayersPerGameRankStatsQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    /**
     * Writes only stat; the root object's own braces are not written here.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersPerGameRankStatsQuery.Data
    ) {
        writer.name("stat")
        FootballDataAdapter3.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
