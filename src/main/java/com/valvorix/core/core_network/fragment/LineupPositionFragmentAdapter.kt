/*
 * Converts a player's lineup position between JSON and PlayerPositionFragment.Position. The
 * position and side enums go through PositionLineupAdapter and PositionSideAdapter, and the
 * times-played count goes through IntAdapter. All three fields are required, so fromJson first
 * collects whatever keys appear, in any order, and then checks each one for null before building
 * the Position. toJson writes the three keys in a fixed order into an object the caller has
 * already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide
import com.valvorix.core.core_network.type.adapter.PositionLineupAdapter
import com.valvorix.core.core_network.type.adapter.PositionSideAdapter

object LineupPositionFragmentAdapter : Adapter<PlayerPositionFragment.Position> {
    private val RESPONSE_KEYS: List<String> = listOf("position", "positionSide",
            "positionTimesPlayed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PlayerPositionFragment.Position {
        // These locals are nullable only while reading. They start as null so the checks below can
        // tell which keys never arrived.
        var _position: PositionLineup? = null
        var _positionSide: PositionSide? = null
        var _positionTimesPlayed: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _position = PositionLineupAdapter.fromJson(reader, customScalarAdapters)
                1 -> _positionSide = PositionSideAdapter.fromJson(reader, customScalarAdapters)
                2 -> _positionTimesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in field order, so an object missing both position and positionSide
        // reports position. A positionTimesPlayed of 0 passes, because only null is rejected, not
        // zero.
        if (_position == null) {
            // assume type for position is 'NonNullType'
            throw missingField(reader, "position")
        }

        if (_positionSide == null) {
            // assume type for positionSide is 'NonNullType'
            throw missingField(reader, "positionSide")
        }

        if (_positionTimesPlayed == null) {
            // assume type for positionTimesPlayed is 'NonNullType'
            throw missingField(reader, "positionTimesPlayed")
        }

        return PlayerPositionFragment.Position(
            position = _position,
            positionSide = _positionSide,
            positionTimesPlayed = _positionTimesPlayed
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerPositionFragment.Position,
    ) {
        writer.name("position")
        PositionLineupAdapter.toJson(writer, customScalarAdapters, value.position)

        writer.name("positionSide")
        PositionSideAdapter.toJson(writer, customScalarAdapters, value.positionSide)

        writer.name("positionTimesPlayed")
        IntAdapter.toJson(writer, customScalarAdapters, value.positionTimesPlayed)
    }
}
