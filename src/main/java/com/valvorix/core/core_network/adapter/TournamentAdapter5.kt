/*
 * Converts one Round of GetTournamentMatchesTabFiltersDataQuery: id and name strings plus a list
 * of tours, with each tour object handled by NumberNameAdapter. fromJson accepts the three keys in
 * any order, and a repeated key overwrites the earlier value. toJson always emits id, name and
 * tours in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object TournamentAdapter5 : Adapter<GetTournamentMatchesTabFiltersDataQuery.Round> {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering this list
     * without changing the when branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "tours",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentMatchesTabFiltersDataQuery.Round {
        var id: String? = null
        var name: String? = null
        var tours: List<GetTournamentMatchesTabFiltersDataQuery.Tour>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    tours =
                        NumberNameAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. For example, {"id":"r1","tours":[]} throws for the
        // missing name, while {"id":"r1","name":"Final","tours":[]} gives a Round with no tours.
        return GetTournamentMatchesTabFiltersDataQuery.Round(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tours = tours ?: missingField(reader, "tours"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Round,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tours")
        NumberNameAdapter.obj().list().toJson(writer, customScalarAdapters, value.tours)
    }
}
