/*
 * Converts GetShortTournamentListByCountryIdQuery.StatCountry, whose only field is the required
 * list tournamentsShortList, to and from JSON. Each list element goes through TournamentAdapter4
 * inside obj(), and list() walks the JSON array around it.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery.StatCountry

object TournamentsShortListAdapter : Adapter<StatCountry> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "tournamentsShortList"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatCountry {
        var tournamentsShortList: List<GetShortTournamentListByCountryIdQuery.TournamentsShortList>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() has no nullable() wrapper at either level, so both the array and its
                // elements are expected to be non-null. An empty array still reads as an empty
                // list and passes the missingField check.
                0 -> tournamentsShortList = TournamentAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StatCountry(
            tournamentsShortList = tournamentsShortList ?: missingField(reader, "tournamentsShortList")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatCountry
    ) {
        // The list is written in its stored order, one element per array entry.
        writer.name("tournamentsShortList")
        TournamentAdapter4.obj().list().toJson(writer, customScalarAdapters, value.tournamentsShortList)
    }
}
