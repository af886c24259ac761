/*
 * Converts TeamPageVariables.LastFive, which holds the "lastFive" array of results.
 * StatResultAdapter parses each element. fromJson and toJson use the same adapter chain, so a
 * round trip keeps nulls in the same positions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamPageVariables

public object LastFiveAdapter4 : com.apollographql.apollo.api.Adapter<TeamPageVariables.LastFive> {
    private val RESPONSE_NAMES = listOf("lastFive")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TeamPageVariables.LastFive {
        var lastFive: List<TeamPageVariables.StatResult?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the array and its items may be null. `"lastFive": null` gives null, and
                // `[null, {...}]` gives a two-item list whose first item is null. An absent key
                // also leaves null, because no missingField check follows.
                0 -> lastFive = StatResultAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TeamPageVariables.LastFive (
    lastFive = lastFive
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: TeamPageVariables.LastFive,
    ) {
            writer.name("lastFive")
        StatResultAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
}
