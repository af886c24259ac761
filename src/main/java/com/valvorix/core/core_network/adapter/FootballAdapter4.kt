/*
 * Reads and writes GetTeamPopularLineupQuery.Stat, whose one field, football, is a nested object
 * handled by StatsAdapter. fromJson loops over the keys, delegates the nested object, and fails if
 * the key never appears; toJson calls write, which emits the key and the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamPopularLineupQuery.Stat
import com.valvorix.core.core_network.GetTeamPopularLineupQuery.Football

/**
 * Wraps the required football object of the popular-lineup query as GetTeamPopularLineupQuery.Stat.football.
 */
object FootballAdapter4 : Adapter<GetTeamPopularLineupQuery.Stat> {
    /**
     * Position in this list is the index selectName hands back; 0 means football.
     */
    private val RESPONSE_NAMES = listOf("football")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamPopularLineupQuery.Stat,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamPopularLineupQuery.Stat {
        var football: GetTeamPopularLineupQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the read open and close the nested JSON object around StatsAdapter's
                // field reads.
                0 ->
                    football =
                        StatsAdapter
                            .obj()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no football key, missingField throws. There is no default Football.
        return GetTeamPopularLineupQuery.Stat(football = football ?: missingField(reader, "football"))
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamPopularLineupQuery.Stat,
    ) {
        // value.football goes straight to a non-nullable wrapped adapter, so a Stat must hold a
        // Football here; the key is written on every call.
        writer.name("football")
        StatsAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
