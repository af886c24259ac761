/*
 * Converts between a JSON object holding player, team, matchTime and stoppageMin and a
 * RedCardFragment, in both directions. fromJson walks the object's keys once, stores each
 * recognized value in a local variable, and then builds the fragment. toJson writes the four keys
 * back in a fixed order. Every field is nullable, so no key is required and a missing key leaves
 * its property null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GoalEventAdapter : Adapter<RedCardFragment> {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("player", "team", "matchTime", "stoppageMin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedCardFragment {
        var player: RedCardFragment.Player? = null
        var team: String? = null
        var matchTime: Int? = null
        var stoppageMin: Int? = null

        // A repeated key overwrites its earlier value. For example, {"stoppageMin": 3, "player":
        // null} gives player null, team null, matchTime null and stoppageMin 3.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> player = RedCardPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RedCardFragment(
            player = player,
            team = team,
            matchTime = matchTime,
            stoppageMin = stoppageMin
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RedCardFragment
    ) {
        // Only name and value pairs are written here, so whoever calls this method must open and
        // close the enclosing JSON object.
        writer.name("player")
        RedCardPlayerAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.player)

        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)

        writer.name("matchTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)

        writer.name("stoppageMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
    }
}
