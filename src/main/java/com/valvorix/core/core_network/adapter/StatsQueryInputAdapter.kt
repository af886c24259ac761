/*
 * Serialises the variables of GetTableBySeasonIdQuery into JSON: teamId, tournamentId and seasonId
 * as strings, then language through LanguageAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

public object StatsQueryInputAdapter {
    public fun write(
        writer: JsonWriter,
        `value`: GetTableBySeasonIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit {
        // Each value is written as a name followed by its value, so every writer.name call must be
        // paired with exactly one toJson call; the four keys always appear in this order.
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
