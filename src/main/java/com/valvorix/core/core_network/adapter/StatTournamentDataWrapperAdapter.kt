package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

/**
 * Converts GetTournamentTeaserMatchesQuery.Football to and from JSON using one optional nested
 * field, stat_tournament. CurrentSeasonAdapter parses and writes that inner object through
 * obj().nullable(), which supplies the braces and handles a JSON null. Any selectName result other
 * than 0 ends the read loop, and toJson writes the key even when the value is null.
 */
object StatTournamentDataWrapperAdapter : Adapter<GetTournamentTeaserMatchesQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentTeaserMatchesQuery.Football {
        var _statTournament: GetTournamentTeaserMatchesQuery.Stat_tournament? = null
        while (true) {
            when (reader.selectName(StatTournamentDataWrapperAdapter.RESPONSE_NAMES)) {
                0 -> _statTournament =
                    CurrentSeasonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a missingField check, an absent stat_tournament simply becomes null in the
        // returned Football.
        return GetTournamentTeaserMatchesQuery.Football(
            stat_tournament= _statTournament
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Football,
    ) {
        writer.name("stat_tournament")
        CurrentSeasonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }

    private val RESPONSE_NAMES = listOf("stat_tournament")
}
