/*
 * Converts the Stat_season object of the paged matches query to and from JSON. The nested
 * tournament goes to CompetitionAdapter4 and the nested page of matches goes to
 * PageInfoListAdapter. fromJson collects the five keys, in any order, into nullable locals. Once
 * the loop ends, it builds the Stat_season and rejects any required key that was never seen.
 * toJson writes the same five keys back in the order they are listed in responseNames.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.PageListMatches
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Stat_season
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Tournament

/**
 * Reads a Stat_season. id, startDate, endDate and tournament are required, while pageListMatches
 * may be absent or null.
 */
internal object TournamentMatchesAdapter : Adapter<Stat_season> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below must follow the same order. Inserting a name shifts every later branch.
     */
    private val responseNames: List<String> = listOf("id", "startDate", "endDate", "tournament",
        "pageListMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Stat_season {
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournament: Tournament? = null
        var pageListMatches: PageListMatches? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                // tournament is read through obj() with no nullable() wrapper. On the next line,
                // pageListMatches is the only one of the five read through nullable().
                3 -> tournament = CompetitionAdapter4.obj().fromJson(reader,
                        customScalarAdapters)
                4 -> pageListMatches = PageInfoListAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break@loop
            }
        }

        // The checks run in argument order. For example, with both id and endDate absent, the
        // error names id, because its missingField throws before endDate is reached.
        return Stat_season(
          id = id ?: missingField(reader, "id"),
          startDate = startDate ?: missingField(reader, "startDate"),
          endDate = endDate ?: missingField(reader, "endDate"),
          tournament = tournament ?: missingField(reader, "tournament"),
          pageListMatches = pageListMatches
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Stat_season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

        writer.name("tournament")
        CompetitionAdapter4.obj().toJson(writer, customScalarAdapters, value.tournament)

        // pageListMatches is written even when it is null, as "pageListMatches": null, so the key
        // is present in every output.
        writer.name("pageListMatches")
        PageInfoListAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.pageListMatches)
    }
}
