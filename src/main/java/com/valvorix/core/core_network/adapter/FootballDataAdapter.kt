/*
 * Maps GetTournamentSeasonsWithStatQuery.Stat to and from an object with one required key,
 * football, whose contents StatTournamentAdapter9 handles through obj(). write emits only that key
 * and its nested object, so the caller opens and closes the enclosing object. fromJson collects
 * the value in a name loop and checks it afterwards.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery.Football
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery.Stat

object FootballDataAdapter : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat
    ) {
        writer.name("football")
        StatTournamentAdapter9.obj().toJson(writer, customScalarAdapters, value.football)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Stat {
        var football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTournamentAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent football key leaves the local null, which ends in missingField, so a Stat is
        // never returned without one.
        return Stat(football = football ?: missingField(reader, "football"))
    }
}
