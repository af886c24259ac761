/*
 * Converts MatchTeams to and from JSON with two optional sides, home and away, each read and
 * written through its own adapter wrapped in obj(true) and nullable().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamsFragmentAdapter : Adapter<MatchTeams> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeams {
        var home: MatchTeams.Home? = null
        var away: MatchTeams.Away? = null
        // Neither key is required, so an absent or JSON null home or away just stays null and no
        // missingField check follows.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each side's object before the delegate reads it, so that
                // delegate can rewind within it.
                0 -> home = TypedFragmentAdapter3.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> away = AwayAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        return MatchTeams(
            home = home,
            away = away
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeams
    ) {
        // Both keys are written even when null, so the output always has home and away.
        writer.name("home")
        TypedFragmentAdapter3.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.home
        )
        writer.name("away")
        AwayAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.away
        )
    }

    private val RESPONSE_NAMES = listOf("home", "away")
}
