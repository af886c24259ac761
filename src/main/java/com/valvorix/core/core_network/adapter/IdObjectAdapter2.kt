/*
 * Maps the Tournament object of GetTournamentTopPlayersStatsQuery, which carries only a required
 * string "id", to and from JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery.Tournament

object IdObjectAdapter2 : Adapter<Tournament> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tournament {
        var id: String? = null

        while (true) {
            // Index 0 is "id"; any other selectName result stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "id" makes missingField throw instead of returning a Tournament.
        return Tournament(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tournament,
    ) {
        // Only the name/value pair is written here; opening and closing the object is left to the
        // caller, such as an obj() wrapper.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf("id")
}
