/*
 * Converts GetCurrentClubSeasonsNameAndTeamIdQuery's Stat to and from JSON, delegating its
 * required football object to StatPlayerPayloadAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Football
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.Stat

object FootballAdapter24 : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wrapper is applied, unlike the optional fields in the other
                // adapters, so this adapter expects an object here rather than JSON null.
                0 -> football = StatPlayerPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the object has no football key, missingField throws instead of returning a Stat with
        // a null.
        return Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("football")
        StatPlayerPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
