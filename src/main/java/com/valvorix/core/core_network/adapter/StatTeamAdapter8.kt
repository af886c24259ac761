/*
 * Reads and writes SourceVariables.StatTeam, an object with optional "stat" and "team" entries
 * parsed by FragmentTypenameAdapter5 and SeasonFragmentAdapter. Neither field is required, so
 * fromJson builds a StatTeam from whatever keys it found and leaves absent ones null.
 * writeStatTeam writes both keys in the order stat, then team.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SourceVariables.FragmentTypename5
import com.valvorix.core.core_network.SourceVariables.StatTeam
import com.valvorix.core.core_network.SourceVariables.Team

internal object StatTeamAdapter8 : Adapter<StatTeam> {

    private val RESPONSE_NAMES = listOf("stat", "team")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StatTeam {
        var stat: FragmentTypename5? = null
        var team: Team? = null
        while (true) {
            // A key that appears twice is parsed twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each nested object before the adapter reads it, and a JSON
                // null gives a null field.
                0 -> stat = FragmentTypenameAdapter5.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> team = SeasonFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StatTeam(
            stat = stat,
            team = team
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatTeam,
    ) {
        writeStatTeam(writer, customScalarAdapters, value)
    }

    fun writeStatTeam(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatTeam,
    ) {
        writer.name("stat")
        FragmentTypenameAdapter5.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.stat)
        // A null team is written as null rather than skipped, so the output always has both keys.
        writer.name("team")
        SeasonFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.team)
    }
}
