/*
 * Converts a Home wrapper that holds one optional team. Both directions use the same chain,
 * NextMatchHomeTeamAdapter wrapped in obj(true) and then nullable(), so a null team is read and
 * written as JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamWrapperAdapter : Adapter<MatchTeamsNextMatchFragment.Home> {
    private val RESPONSE_NAMES = listOf(
        "team",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsNextMatchFragment.Home {
        // Left null if the team key never appears, because no missingField check follows the loop.
        var team: MatchTeamsNextMatchFragment.Team? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so NextMatchHomeTeamAdapter can rewind over it. A
                // null or absent team gives null, not an error.
                0 -> team = NextMatchHomeTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MatchTeamsNextMatchFragment.Home(
            team = team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsNextMatchFragment.Home) {
        writer.name("team")
        // Uses the same obj(true).nullable() chain as fromJson, so reading and writing handle a
        // null or present team the same way.
        NextMatchHomeTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }

}
