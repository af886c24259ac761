/*
 * Maps TeamStatQuery.Stat, whose only field is a required "football" object, to and from JSON by
 * passing that object to StatTeamAdapter4 through obj(), which opens and closes the nested JSON
 * object around it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamStatQuery

object FootballAdapter16 : com.apollographql.apollo.api.Adapter<TeamStatQuery.Stat> {
    private val RESPONSE_NAMES = listOf(
        "football",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamStatQuery.Stat {
        var football: TeamStatQuery.Football? = null
        // A key that selectName matches to index 0 is read, and any other result ends the loop; if
        // "football" appears twice, the last value read is kept.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField does not return, which is also what lets football be passed below as
        // non-null.
        if (football == null) {
            missingField(reader, "football")
        }

        return TeamStatQuery.Stat(
            football = football,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamStatQuery.Stat,
    ) {
        writer.name("football")
        StatTeamAdapter4.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
