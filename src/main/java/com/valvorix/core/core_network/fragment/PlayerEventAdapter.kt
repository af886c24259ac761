/*
 * Reads and writes YellowCardFragment, whose four fields player, team, matchTime and stoppageMin
 * are all optional. fromJson fills them in one pass, and a key that never appears stays null
 * instead of raising an error. write always emits all four keys and uses JSON null for missing
 * values.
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

object PlayerEventAdapter : Adapter<YellowCardFragment> {

    /**
     * This order fixes the indices 0 to 3 matched in fromJson; reordering the list without the
     * branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "player",
        "team",
        "matchTime",
        "stoppageMin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YellowCardFragment {
        var player: YellowCardFragment.Player? = null
        var team: String? = null
        var matchTime: Int? = null
        var stoppageMin: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested player object, giving YellowCardPlayerAdapter a
                // reader that can be rewound, and nullable() turns a JSON null into a null player.
                0 -> player = YellowCardPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There are no missingField checks here: an empty object {} yields a YellowCardFragment
        // with every field null.
        return YellowCardFragment(
            player = player,
            team = team,
            matchTime = matchTime,
            stoppageMin = stoppageMin
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YellowCardFragment) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YellowCardFragment) {
        writer.name("player")
        YellowCardPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("team")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
        writer.name("matchTime")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
        writer.name("stoppageMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
    }
}
