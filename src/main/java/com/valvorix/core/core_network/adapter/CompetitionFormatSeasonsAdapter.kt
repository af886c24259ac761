/*
 * Reads and writes the Stat_tournament model of GetTournamentMatchesTabFiltersDataQuery. fromJson
 * picks fields by name in any order, hands the fixtures list to TournamentAdapter2 and then builds
 * the model. toJson writes the same two fields back in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stat_tournament

object CompetitionFormatSeasonsAdapter : Adapter<GetTournamentMatchesTabFiltersDataQuery.Stat_tournament> {
    /**
     * selectName returns a position in this list, so branch 0 is competitionFormat and branch 1 is
     * seasonsFixtures.
     */
    private val RESPONSE_NAMES = listOf(
        "competitionFormat",
        "seasonsFixtures",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Stat_tournament {
        var competitionFormat: String? = null
        var seasonsFixtures: List<GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers apply inside out: each element is a nullable object and the list
                // itself is nullable, so [null, {...}] gives a two-item list that starts with
                // null.
                1 -> seasonsFixtures = TournamentAdapter2.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only competitionFormat is required; if it never arrived, missingField throws.
        return GetTournamentMatchesTabFiltersDataQuery.Stat_tournament(
            competitionFormat = competitionFormat ?: missingField(reader, "competitionFormat"),
            seasonsFixtures = seasonsFixtures,
        )
    }

    /**
     * Writes names and values only, leaving the object braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentMatchesTabFiltersDataQuery.Stat_tournament) {
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("seasonsFixtures")
        TournamentAdapter2.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.seasonsFixtures)
    }
}
