/*
 * Maps a player's key statistic between JSON and PlayerKeyStatisticFragment, pairing a required
 * field position with an optional list of stats. PositionAdapter converts the position, and the
 * stat list goes through a chain of wrappers that is built from the inside out.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object FieldStatAdapter : Adapter<PlayerKeyStatisticFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("fieldPosition", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticFragment {
        var fieldPosition: Position? = null
        var stat: List<PlayerKeyStatisticFragment.PlayerStats?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // Read from the inside out: each element is an object or null, and the list itself
                // may be null. So [{...}, null] gives a two-entry list whose second entry is null,
                // and a JSON null gives stat = null.
                1 -> stat = PlayerStatsFragmentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only fieldPosition is checked here; stat stays null when it is absent.
        if (fieldPosition == null) {
            missingField(reader, "fieldPosition")
        }
        return PlayerKeyStatisticFragment(
            fieldPosition = fieldPosition,
            stat = stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerKeyStatisticFragment) {
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("stat")
        PlayerStatsFragmentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
}
