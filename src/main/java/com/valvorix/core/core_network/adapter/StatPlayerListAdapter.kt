/*
 * Reads and writes the Player object of GetPlayerInjuriesQuery. Its one field is stored under the
 * JSON key "stat_player" but held in Kotlin as statPlayer of type Injuries, and the nested object
 * goes through StatPlayerItemAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object StatPlayerListAdapter: Adapter<GetPlayerInjuriesQuery.Player> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerInjuriesQuery.Player {
        var statPlayer: GetPlayerInjuriesQuery.Injuries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as null; an absent key also leaves
                // statPlayer null, since the result is built without a missingField check.
                0 -> statPlayer = StatPlayerItemAdapter
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPlayerInjuriesQuery.Player(
            statPlayer = statPlayer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerInjuriesQuery.Player,
    ) {
        writer.name("stat_player")
        StatPlayerItemAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.statPlayer)
    }

    private val RESPONSE_NAMES = listOf("stat_player")
}
