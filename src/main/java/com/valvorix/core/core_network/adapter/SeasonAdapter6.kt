/*
 * Converts a Season of GetTournamentsTeamParticipatedQuery between JSON and its Kotlin class, with
 * six required fields. Five of them are strings read by StringAdapter, including year and both
 * dates, which stay as raw text because nothing here parses them. tournament is a nested object
 * handled by CompetitionAdapter2 inside an obj() wrapper. fromJson accepts keys in any order and
 * then checks that each one is present, while toJson always writes them in FIELD_NAMES order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object SeasonAdapter6 : Adapter<GetTournamentsTeamParticipatedQuery.Season> {
    /**
     * The position in this list is the index that the when in fromJson switches on, so 0 is id and
     * 5 is tournament.
     */
    private val FIELD_NAMES = listOf("id", "shortName", "year", "startDate", "endDate", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Season {
        var id: String? = null
        var shortName: String? = null
        var year: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: GetTournamentsTeamParticipatedQuery.Tournament? = null
        // selectName skips unknown keys, and the else branch is taken on -1 when no listed key is
        // left in the object.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tournament = CompetitionAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The six checks run in order and the first missing field throws, so JSON with neither
        // year nor tournament reports year.
        if (id == null) {
            missingField(reader, "id")
        }
        if (shortName == null) {
            missingField(reader, "shortName")
        }
        if (year == null) {
            missingField(reader, "year")
        }
        if (startDate == null) {
            missingField(reader, "startDate")
        }
        if (endDate == null) {
            missingField(reader, "endDate")
        }
        if (tournament == null) {
            missingField(reader, "tournament")
        }
        return GetTournamentsTeamParticipatedQuery.Season(
            id = id,
            shortName = shortName,
            year = year,
            startDate = startDate,
            endDate = endDate,
            tournament = tournament
        )
    }

    /**
     * This writes name/value pairs only; the enclosing obj() wrapper or the caller supplies the
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        CompetitionAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
