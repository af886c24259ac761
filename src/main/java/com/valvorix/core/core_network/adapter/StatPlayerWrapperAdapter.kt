/*
 * Converts the Football wrapper of GetPlayerSeasonsForStatQuery, whose only field, stat_player, is
 * a nullable object that SeasonsInfoAdapter reads and writes. A missing key and a JSON null both
 * leave stat_player null, and toJson always writes the key, with null when there is no value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

internal object StatPlayerWrapperAdapter : Adapter<GetPlayerSeasonsForStatQuery.Football> {
    private val ResponseKeys: List<String> = listOf("stat_player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerSeasonsForStatQuery.Football {
        var _statPlayerValue: GetPlayerSeasonsForStatQuery.Stat_player? = null

        // The loop continues only while the selected key is stat_player (index 0), so a repeated
        // key overwrites the earlier value.
        while (reader.selectName(ResponseKeys) == 0) {
            // obj() opens and closes the nested object around SeasonsInfoAdapter, and nullable()
            // lets JSON null through as null without calling that adapter.
            _statPlayerValue =
                SeasonsInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return GetPlayerSeasonsForStatQuery.Football(stat_player = _statPlayerValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.Football,
    ) {
        writer.name("stat_player")
        // The wrapper chain matches fromJson, so the written stat_player can be read back by the
        // same adapter.
        SeasonsInfoAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.stat_player)
    }
}
