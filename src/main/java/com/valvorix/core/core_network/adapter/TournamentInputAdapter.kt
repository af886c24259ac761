/*
 * Writes the variables of a tournament top-players stats query into a JSON object the caller has
 * already opened. tournamentId is always written, while limit, attributes and goalkeeperAttributes
 * are written only when they are Optional.Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object TournamentInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTournamentTopPlayersStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)

        // An Optional.Absent limit leaves the key out entirely, whereas Present(null) writes
        // "limit": null and Present(10) writes "limit": 10.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }

        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // The list adapter is made nullable before present(), so a Present value holding null
            // writes a JSON null instead of an array.
            StatRankingAttributeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
        }

        if (value.goalkeeperAttributes is Optional.Present) {
            writer.name("goalkeeperAttributes")
            StatRankingAttributeAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.goalkeeperAttributes
            )
        }
    }
}
