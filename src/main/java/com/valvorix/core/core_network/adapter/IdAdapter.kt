/*
 * Converts a TournamentQuery.Tournament, which holds only a string id, to and from JSON using
 * Apollo's built-in StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TournamentQuery

internal object IdAdapter : Adapter<TournamentQuery.Tournament> {

    private val keys = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentQuery.Tournament {
        var id: String? = null

        // Fields other than id are not listed in keys, so they never reach a branch; the loop ends
        // once selectName returns something other than 0.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent id makes missingField throw instead of returning a Tournament.
        return TournamentQuery.Tournament(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentQuery.Tournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
