/*
 * Converts a team's season entry to GetTeamMatchesBySeasonsIdQuery.Stat_season, reading an id and
 * two date strings, a tournament object through CompetitionAdapter and a matches array through
 * TypenameFragmentAdapter14. Unlike the other fields, matches tolerates nulls at two levels, so it
 * alone skips the missingField check.
 */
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
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

public object SeasonMatchesAdapter : Adapter<GetTeamMatchesBySeasonsIdQuery.Stat_season> {
    /**
     * selectName returns the index into this list, so reordering the names without reordering the
     * when branches would send values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "startDate",
        "endDate",
        "tournament",
        "matches",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamMatchesBySeasonsIdQuery.Stat_season {
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: GetTeamMatchesBySeasonsIdQuery.Tournament? = null
        var matches: List<GetTeamMatchesBySeasonsIdQuery.Match?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tournament = CompetitionAdapter.obj().fromJson(reader, customScalarAdapters)
                // From the inside out: obj(true) wraps each match object in buffered form,
                // nullable() allows a null element, list() handles the array, and the outer
                // nullable() allows the whole value to be null; for example [null, {...}] gives a
                // two-entry list whose first entry is null.
                4 -> matches = TypenameFragmentAdapter14.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, startDate, endDate and tournament make missingField throw when absent, while matches
        // is passed through, so a missing key and an explicit null both give null.
        return GetTeamMatchesBySeasonsIdQuery.Stat_season(
            id ?: missingField(reader, "id"),
            startDate ?: missingField(reader, "startDate"),
            endDate ?: missingField(reader, "endDate"),
            tournament ?: missingField(reader, "tournament"),
            matches,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
            GetTeamMatchesBySeasonsIdQuery.Stat_season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

        writer.name("tournament")
        CompetitionAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)

        writer.name("matches")
        TypenameFragmentAdapter14.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
}
