/*
 * Converts the JSON object that holds a player's currentClub into a StatPlayer and back. fromJson
 * walks the object's names and hands the currentClub value to IdTeamSeasonAdapter, wrapped by
 * obj() and nullable(), before building the result. toJson writes the same single field with the
 * same wrapped adapter, so both directions share one field shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery

object CurrentClubAdapter3 : Adapter<GetCurrentClubSeasonsNameAndTeamIdQuery.StatPlayer> {
    private val RESPONSE_NAMES = listOf("currentClub")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetCurrentClubSeasonsNameAndTeamIdQuery.StatPlayer {
        // Stays null when the field is absent or JSON null; either way StatPlayer gets null, since
        // nothing here demands the field.
        var currentClub: GetCurrentClubSeasonsNameAndTeamIdQuery.CurrentClub? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentClub =
                    IdTeamSeasonAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetCurrentClubSeasonsNameAndTeamIdQuery.StatPlayer(
            currentClub = currentClub
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentClubSeasonsNameAndTeamIdQuery.StatPlayer,
    ) {
        writer.name("currentClub")
        IdTeamSeasonAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.currentClub)
    }
}
