/*
 * Converts a wrapper object whose only field, stat_player, holds a nullable nested object that
 * TypenameSecondFragmentAdapter reads and writes. If the key is absent or null, statPlayer is
 * null, and toJson always writes the key back, with an explicit null when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SeasonNameVariables

internal object StatPlayerHolderAdapter : Adapter<SeasonNameVariables.StatPlayerHolder> {
    private val ResponseKeys: List<String> = listOf("stat_player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SeasonNameVariables.StatPlayerHolder {
        var _statPlayer: SeasonNameVariables.StatPlayerData? = null

        // Stays in the loop only while the selected key is stat_player (index 0); a repeated key
        // keeps the last parsed value.
        while (reader.selectName(ResponseKeys) == 0) {
            // obj(true) buffers the nested object before passing it on, which lets the inner
            // adapter rewind over it; nullable() turns a JSON null into a null statPlayer.
            _statPlayer = TypenameSecondFragmentAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
        }

        return SeasonNameVariables.StatPlayerHolder(statPlayer = _statPlayer)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonNameVariables.StatPlayerHolder,
    ) {
        writer.name("stat_player")
        // Uses the same obj(true).nullable() chain as fromJson, so a null statPlayer is written as
        // null instead of being passed to the inner adapter.
        TypenameSecondFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.statPlayer)
    }
}
