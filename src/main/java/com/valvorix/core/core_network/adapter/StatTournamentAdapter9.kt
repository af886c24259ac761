/*
 * Converts GetTournamentSeasonsWithStatQuery.Football, an object whose only field is the optional
 * stat_tournament entry. The inner object is handed to CurrentSeasonStatsAdapter in both
 * directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery

object StatTournamentAdapter9 : Adapter<GetTournamentSeasonsWithStatQuery.Football> {
    /**
     * The JSON key is snake_case and maps onto the Kotlin property statTournament, and the writer
     * below uses the same literal.
     */
    private val RESPONSE_NAMES = listOf(
        "stat_tournament",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentSeasonsWithStatQuery.Football {
        var statTournament: GetTournamentSeasonsWithStatQuery.StatTournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statTournament =
                    CurrentSeasonStatsAdapter.obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here, so an absent key and a JSON null both give
        // Football(statTournament = null).
        return GetTournamentSeasonsWithStatQuery.Football(
            statTournament = statTournament,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsWithStatQuery.Football,
    ) {
        // A null statTournament is still written as "stat_tournament": null rather than being left
        // out.
        writer.name("stat_tournament")
        CurrentSeasonStatsAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.statTournament,
        )
    }
}
