/*
 * Converts the response object that holds a single required "football" field to and from
 * GetTableByTournamentIdQuery.TableStat, and hands the nested object to StatSeasonAdapter4.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery

object FootballAdapter19: Adapter<GetTableByTournamentIdQuery.TableStat> {
    private val RESPONSE_KEYS = listOf(
        "football"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.TableStat {
        var football: GetTableByTournamentIdQuery.TableStatFootball? = null

        // The loop reads fields until selectName returns something other than index 0. A repeated
        // "football" key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> football = StatSeasonAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField raises an error, so the constructor is reached only when the "football" key
        // appeared.
        if (football == null) {
            missingField(reader, "football")
        }
        return GetTableByTournamentIdQuery.TableStat(
            football = football
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.TableStat) {
        // Only the name/value pair is written here. The surrounding braces come from the obj()
        // wrapper that called this adapter.
        writer.name("football")
        StatSeasonAdapter4.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
