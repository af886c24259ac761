/*
 * Reads and writes the StatTournament object of GetTagTournamentHeaderDataByIdQuery. fromJson
 * walks the keys once and stores each value in a local: two required strings and four optional
 * nested objects, which it hands to other adapters through obj().nullable(). It then builds the
 * StatTournament and fails only when id or competitionFormat is absent. toJson writes the six
 * fields back under the same key names, in the order of FIELD_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object CompetitionAdapter3 : Adapter<GetTagTournamentHeaderDataByIdQuery.StatTournament> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTagTournamentHeaderDataByIdQuery.StatTournament {
        var id: String? = null
        var format: String? = null
        var country: GetTagTournamentHeaderDataByIdQuery.Country? = null
        var area: GetTagTournamentHeaderDataByIdQuery.Area? = null
        var champion: GetTagTournamentHeaderDataByIdQuery.IdTag? = null
        var currentSeason: GetTagTournamentHeaderDataByIdQuery.Season? = null

        while (true) {
            // The index comes from FIELD_NAMES, so 1 is "competitionFormat" even though the local
            // is called format. Reordering that list without reordering the branches would store
            // values in the wrong locals.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets an explicit JSON null through as null. A key that is absent also
                // leaves the local null, so afterwards the two cases look the same.
                2 -> country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> area = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> champion = IdTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> currentSeason = SeasonAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: {"id":"9","competitionFormat":"league","country":null} gives a StatTournament
        // with id "9", competitionFormat "league" and null country, area, champion and
        // currentSeason. Dropping "id" makes missingField throw.
        return GetTagTournamentHeaderDataByIdQuery.StatTournament(
            id = id ?: missingField(reader, "id"),
            competitionFormat = format ?: missingField(reader, "competitionFormat"),
            country = country,
            area = area,
            champion = champion,
            currentSeason = currentSeason
        )
    }

    /**
     * Only field names and values are written; the caller, such as an obj() wrapper, opens and
     * closes the surrounding object. Null optional fields are written as JSON null rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.StatTournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("country")
        CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
        writer.name("area")
        NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.area)
        writer.name("champion")
        IdTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.champion)
        writer.name("currentSeason")
        SeasonAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
    }

    private val FIELD_NAMES = listOf("id", "competitionFormat", "country", "area", "champion", "currentSeason")
}
