/*
 * Serialises the variables of GetTeamTopPlayersStatsQuery: teamId and stringTeamId are always
 * written as strings, while limit and attributes are Optional and appear only when present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object TeamInputAdapter {

    fun writeInput(
        writer: JsonWriter,
        value: GetTeamTopPlayersStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        writer.name("stringTeamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.stringTeamId)
        // Optional variables are written only when present
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // present() unwraps the Optional.Present, so Present(10) writes 10 and Present(null)
            // writes an explicit null through NullableIntAdapter; Absent writes no key at all.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // Read from the inside out: each StatRankingAttributeAdapter value becomes an array
            // element, nullable allows the list itself to be null, and present unwraps the
            // Optional.
            StatRankingAttributeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
        }
    }
}
