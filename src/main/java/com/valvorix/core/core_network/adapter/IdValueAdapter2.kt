/*
 * Reads and writes GetTeamsRankStatsQuery.Tournament as an object with a single required string
 * "id".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamsRankStatsQuery.Tournament

object IdValueAdapter2 : Adapter<Tournament> {

    private val RESPONSE_KEYS = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tournament {
        var _id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For input {"id":"x","name":"y"}, the loop stores "x", skips "name" and builds
        // Tournament(id = "x"). Input without "id" makes missingField throw.
        return Tournament(
            id = _id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tournament) {
        // Only "id" is written back, so keys skipped while reading do not survive a round trip.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
