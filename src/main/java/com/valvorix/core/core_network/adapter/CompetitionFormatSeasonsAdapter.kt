package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.TournamentStatTournament

/**
 * Reads and writes the tournament object of the matches-tab filters query, which holds its
 * competition format and fixture seasons.
 */
object CompetitionFormatSeasonsAdapter : Adapter<TournamentStatTournament> {
    /**
     * Each name's position in this list is the branch number matched in fromJson, so the order
     * must stay in step with the when below.
     */
    private val RESPONSE_NAMES = listOf(
        "competitionFormat",
        "seasonsFixtures",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentStatTournament {
        var competitionFormat: String? = null
        var seasonsFixtures: List<TournamentStatTournament.SeasonsFixture?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each entry may be JSON null, and a null entry stays in the
                // list as null.
                1 -> seasonsFixtures = SeasonsFixtureAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // competitionFormat is required, so if it never appeared missingField throws instead of
        // building a partial object. An absent seasonsFixtures stays null.
        return TournamentStatTournament(
            competitionFormat = competitionFormat ?: missingField(reader, "competitionFormat"),
            seasonsFixtures = seasonsFixtures,
        )
    }

    /**
     * seasonsFixtures is written even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentStatTournament) {
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("seasonsFixtures")
        SeasonsFixtureAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.seasonsFixtures)
    }
}
