/*
 * Maps GetTournamentSeasonsQuery.Stat to and from an object with one required "football" field,
 * whose value is decoded by StatTournamentAdapter7.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery.Football
import com.valvorix.core.core_network.GetTournamentSeasonsQuery.Stat

object FootballAdapter29 : Adapter<Stat> {

    private val RESPONSE_KEYS = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var _football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Plain obj() opens and closes the nested object without buffering it. selectName
                // skips any key other than "football".
                0 -> _football = StatTournamentAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "football" key makes missingField throw, so Stat.football is never null after
        // decoding.
        return Stat(
            football = _football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("football")
        StatTournamentAdapter7.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
