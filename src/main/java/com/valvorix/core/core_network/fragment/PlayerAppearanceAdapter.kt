/*
 * Converts one player's entry in a team's most popular lineup between JSON and
 * TeamMostPopularLineupFragment.PlayerStats. fromJson fills four locals as their names arrive, in
 * any order, and then requires only appearances. Coordinates and player are nested objects, read
 * through VerticalAdapter and PopularLineupPlayerAdapter wrapped by obj() without buffering.
 * writeValue writes the four keys in RESPONSE_NAMES order, nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerAppearanceAdapter : Adapter<TeamMostPopularLineupFragment.PlayerStats> {
    private val RESPONSE_NAMES = listOf("coordinates", "appearances", "jerseyNumber", "player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamMostPopularLineupFragment.PlayerStats {
        var _coordinates: TeamMostPopularLineupFragment.Coordinates? = null
        var _appearances: Int? = null
        var _jerseyNumber: Int? = null
        var _player: TeamMostPopularLineupFragment.PlayerInfo? = null
        while (true) {
            // Branch numbers follow the positions in RESPONSE_NAMES, and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _coordinates =
                    VerticalAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                // appearances is read with the non-null IntAdapter, while jerseyNumber uses
                // NullableIntAdapter, so only jerseyNumber accepts a JSON null.
                1 -> _appearances = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _jerseyNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _player =
                    PopularLineupPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Example: {"appearances": 12} on its own yields PlayerStats with appearances 12 and the
        // other three fields null. Without appearances, missingField raises an error.
        return TeamMostPopularLineupFragment.PlayerStats(
            coordinates = _coordinates,
            appearances = _appearances ?: missingField(reader, "appearances"),
            jerseyNumber = _jerseyNumber,
            player = _player
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamMostPopularLineupFragment.PlayerStats,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamMostPopularLineupFragment.PlayerStats,
    ) {
        writer.name("coordinates")
        VerticalAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("appearances")
        IntAdapter.toJson(writer, customScalarAdapters, value.appearances)
        writer.name("jerseyNumber")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("player")
        PopularLineupPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
