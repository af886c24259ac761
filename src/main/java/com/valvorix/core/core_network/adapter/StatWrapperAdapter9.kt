/*
 * Reads and writes GetPlayersFullRankStatsQuery.Data, whose single required field stat is
 * converted by FootballAdapter through an unbuffered obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery.Data
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery.Stat

object StatWrapperAdapter9 : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "stat"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var stat: Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any result other than 0 ends the loop. If stat was not read, missingField below
                // throws instead of building Data.
                0 -> stat = FootballAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // The key is always written, which matches the required read in fromJson.
        writer.name("stat")
        FootballAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
