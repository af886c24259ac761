/*
 * Converts GetTournamentsTeamParticipatedQuery.TeamSeason to and from JSON. fromJson gathers up to
 * three keys in one loop, then checks the two required ones and builds the object; toJson writes
 * all three keys in the same order as RESPONSE_NAMES, with each season element delegated to
 * SeasonAdapter6 inside obj().
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
/**
 * In GetTournamentsTeamParticipatedQuery.TeamSeason, name and year are required and seasons is optional.
 */
object SeasonAdapter3 : com.apollographql.apollo.api.Adapter<GetTournamentsTeamParticipatedQuery.TeamSeason> {
    /**
     * The position in this list is the index selectName returns, so the branches below must stay
     * in step with it: "name" is 0, "year" is 1 and "seasons" is 2.
     */
    private val RESPONSE_NAMES = listOf(
        "name",
        "year",
        "seasons",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentsTeamParticipatedQuery.TeamSeason {
        var name: String? = null
        var year: String? = null
        // Left null when the key is absent, which is accepted because seasons has no missingField
        // check.
        var seasons: List<GetTournamentsTeamParticipatedQuery.Season>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                // A list that may itself be null, holding non-null objects; "seasons": null
                // gives null.
                2 -> seasons =
                    SeasonAdapter6.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (name == null) {
            missingField(reader, "name")
        }

        // The two checks run in this order, and missingField does not return, so if both keys are
        // absent the error names "name" only.
        if (year == null) {
            missingField(reader, "year")
        }

        return GetTournamentsTeamParticipatedQuery.TeamSeason(
            name = name,
            year = year,
            seasons = seasons,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsTeamParticipatedQuery.TeamSeason,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        // "seasons" is written even when null, giving "seasons": null, which reads back as null
        // through the same adapter chain.
        writer.name("seasons")
        SeasonAdapter6.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.seasons
        )
    }
}
