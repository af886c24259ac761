/*
 * Reads and writes DefaultValueHolderFragment.StatSeason as JSON, holding an id string and a
 * nested tournament object handled by CareerSeasonTournamentAdapter. Fields are gathered in
 * whatever order selectName reports them. Both fields are required: when the loop ends, a null in
 * either one raises the missing-field error instead of building a StatSeason.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TournamentFragmentAdapter : Adapter<DefaultValueHolderFragment.StatSeason> {
    private val RESPONSE_NAMES = listOf("id", "tournament")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultValueHolderFragment.StatSeason {
        var id: String? = null
        var tournament: DefaultValueHolderFragment.SeasonTournament? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes the tournament adapter read a nested JSON object rather than fields
                // of the current one.
                1 -> tournament = CareerSeasonTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DefaultValueHolderFragment.StatSeason(
            id = id ?: missingField(reader, "id"),
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueHolderFragment.StatSeason
    ) {
        // Writing emits id before tournament; the reader does not depend on that order.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tournament")
        CareerSeasonTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
