/*
 * Converts the Stat object of FootballStatQuery to and from JSON. Its one required field,
 * football, is handed to StatTournamentAdapter as a nested object, and parsing fails when that key
 * never appears.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballStatQuery

object FootballResultAdapter : Adapter<FootballStatQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballStatQuery.Stat {
        var football: FootballStatQuery.Football? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens and closes the nested JSON object around StatTournamentAdapter,
                // which only handles the fields inside it.
                0 -> football = StatTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, so it throws here, and the compiler then treats football
        // as non-null. An input of {} therefore fails instead of yielding a Stat.
        if (football == null) {
            missingField(reader, "football")
        }
        return FootballStatQuery.Stat(football = football)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballStatQuery.Stat) {
        writer.name("football")
        StatTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.football)

    }

    private val FIELD_NAMES = listOf("football")
}
