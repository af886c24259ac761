/*
 * Reads and writes the football block of GetTournamentMatchesTabFiltersDataQuery, whose single
 * stat_tournament field is optional. CompetitionFormatSeasonsAdapter handles the nested object
 * through obj(). With nullable(), both a JSON null and an absent key end as a null
 * stat_tournament, so no missingField check is made.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

internal object StatTournamentAdapter8:Adapter<GetTournamentMatchesTabFiltersDataQuery.Football>{
    private val FIELD_NAMES = listOf("stat_tournament")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentMatchesTabFiltersDataQuery.Football {
        // Starts null and stays null when the key never appears, and the constructor below accepts
        // that as it is.
        var _statTournament: GetTournamentMatchesTabFiltersDataQuery.Stat_tournament? = null
        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _statTournament = CompetitionFormatSeasonsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@UNKNOWN
            }
        }
        return GetTournamentMatchesTabFiltersDataQuery.Football(
            stat_tournament = _statTournament
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Football
    ) {
        writer.name("stat_tournament")
        // A null stat_tournament is written as a JSON null under the key rather than leaving the
        // key out.
        CompetitionFormatSeasonsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }
}
