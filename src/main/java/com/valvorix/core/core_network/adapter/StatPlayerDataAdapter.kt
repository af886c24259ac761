/*
 * Converts StatPlayerData to and from JSON by mapping the JSON key stat_player onto the Kotlin
 * property playerData. StatPlayerObjAdapter reads and writes the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetStatPlayerQuery.PlayerData
import com.valvorix.core.core_network.GetStatPlayerQuery.StatPlayerData

internal object StatPlayerDataAdapter : Adapter<StatPlayerData> {
    /**
     * The JSON name stat_player differs from the property name playerData. Both this list and the
     * name written in toJson must keep the JSON spelling.
     */
    private val FIELD_NAMES = listOf(
        "stat_player",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayerData {
        var _playerData: PlayerData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // An absent or null stat_player leaves playerData null without an error.
                0 -> _playerData = StatPlayerObjAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StatPlayerData(
          playerData = _playerData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayerData) {
        writer.name("stat_player")
        StatPlayerObjAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.playerData)
    }
}
