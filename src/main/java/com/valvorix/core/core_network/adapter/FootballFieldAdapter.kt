/*
 * Reads and writes GetTeamTopPlayersStatsQuery.Stat, a wrapper around a required football object
 * whose fields StatTeamHolderAdapter3 handles. fromJson gathers the key, and toJson defers to
 * write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Football
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery.Stat

object FootballFieldAdapter : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Stat {
        // Null here means the football key has not been seen yet.
        var football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is handled; any other value from selectName breaks out of the loop.
                0 ->
                    football =
                        StatTeamHolderAdapter3
                            .obj()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without football makes missingField throw instead of returning a Stat.
        return Stat(football = football ?: missingField(reader, "football"))
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat,
    ) {
        writer.name("football")
        // The same wrapped adapter as in fromJson, so reading and writing share one nested-object
        // layout.
        StatTeamHolderAdapter3
            .obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
