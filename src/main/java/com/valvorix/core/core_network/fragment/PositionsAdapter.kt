/*
 * Converts PlayerPositionFragment to and from an object whose single field, positions, is an
 * optional list of objects. LineupPositionFragmentAdapter reads and writes each element of that
 * list. In the chain obj().list().nullable(), obj() handles each element's braces, list() handles
 * the array, and nullable() handles a null list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PositionsAdapter : Adapter<PlayerPositionFragment> {
    private val RESPONSE_NAMES = listOf("positions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPositionFragment {
        var positions: List<PlayerPositionFragment.Position>? = null

        // If the positions key never appears, positions stays null, just as with an explicit JSON
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The outer nullable() allows a null list. An empty list stays empty.
                0 -> positions = LineupPositionFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check because a null list is a valid result.
        return PlayerPositionFragment(
                positions = positions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPositionFragment) {
        writer.name("positions")
        // A null list is written as JSON null, and an empty list as an empty array.
        LineupPositionFragmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.positions)
    }
}
