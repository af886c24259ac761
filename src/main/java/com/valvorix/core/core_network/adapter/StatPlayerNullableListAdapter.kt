/*
 * Converts the Football object of GetPlayerPositionsQuery, which holds one optional stat_player
 * object, by passing the nested object to TypeDataAdapter in both directions. fromJson and toJson
 * wrap that adapter the same way, obj(true) and then nullable(), so buffering and null handling
 * agree between reading and writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerPositionsQuery

object StatPlayerNullableListAdapter : Adapter<GetPlayerPositionsQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerPositionsQuery.Football {
        var statPlayer: GetPlayerPositionsQuery.Stat_player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so adapters inside TypeDataAdapter can rewind
                // for fragments. nullable() turns a JSON null into null.
                0 -> statPlayer = TypeDataAdapter
                    .obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent stat_player key and a JSON null both give stat_player = null; nothing here
        // throws for a missing field.
        return GetPlayerPositionsQuery.Football(
            stat_player = statPlayer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerPositionsQuery.Football,
    ) {
        writer.name("stat_player")
        // On write, nullable() emits a JSON null when stat_player is null instead of calling
        // TypeDataAdapter.
        TypeDataAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.stat_player)
    }

    private val RESPONSE_NAMES = listOf("stat_player")
}
