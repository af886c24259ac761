/*
 * Converts GeTournamentTransferWindowsQuery.Football to and from JSON. Its one key,
 * "stat_tournament", is an optional object handled by TransferWindowsAdapter2.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.Football
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery.Stat_tournament

internal object StatTournamentAdapter4 : Adapter<Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var statTournament: GeTournamentTransferWindowsQuery.Stat_tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() accepts a JSON null and returns null without reading an object, so a
                // null key and a missing key both end as a null stat_tournament.
                0 -> statTournament = TransferWindowsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing here calls missingField, so an empty object {} parses to a Football whose
        // stat_tournament is null.
        return Football(
            stat_tournament = statTournament,
        )
    }

    /**
     * A null stat_tournament is written as an explicit null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_tournament")
        TransferWindowsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }

    private val RESPONSE_NAMES = listOf("stat_tournament")
}
