/*
 * Decodes and encodes the Stat_player node of GetPlayerPositionsQuery. It combines two string
 * fields of its own with a PositionsAdapter fragment read from the same JSON object. Parsing first
 * scans "__typename" and "type", then rewinds so the fragment adapter starts again at the
 * beginning of the object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerPositionsQuery.Stat_player
import com.valvorix.core.core_network.fragment.PositionsAdapter

object TypeDataAdapter : Adapter<Stat_player> {
    private val RESPONSE_NAMES = listOf("__typename", "type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat_player {
        var typename: String? = null
        var type: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, the reader would sit past the fields already consumed and
        // PositionsAdapter would not see the start of the object.
        reader.rewind()
        val playerPositionFragment = PositionsAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is parsed before the missingField checks, so errors from PositionsAdapter
        // surface before a missing "__typename" or "type" is reported.
        return Stat_player(
            __typename = typename ?: missingField(reader, "__typename"),
            type = type ?: missingField(reader, "type"),
            playerPositionFragment = playerPositionFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat_player) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        // The fragment's fields are written into the same object, right after "type".
        PositionsAdapter.toJson(writer, customScalarAdapters, value.playerPositionFragment)
    }
}
