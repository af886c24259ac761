/*
 * Reads and writes GetTableBySeasonIdQuery.Stat, whose only field, "football", is a nested object
 * parsed by StatTeamHolderAdapter. The obj() wrapper consumes and emits the braces of that inner
 * object. The braces of Stat's own object are left to whoever calls this adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery

object FootballAdapter8 : Adapter<GetTableBySeasonIdQuery.Stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableBySeasonIdQuery.Stat {
        var football: GetTableBySeasonIdQuery.Football? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "football", the position of that name in RESPONSE_NAMES; a repeated
                // key replaces the earlier result.
                0 -> football = StatTeamHolderAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "football" key throws through missingField rather than producing a Stat
        // without a value.
        return GetTableBySeasonIdQuery.Stat(
            football = football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.Stat
    ) {
        writer.name("football")
        StatTeamHolderAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_NAMES: List<String> = listOf("football")
}
