/*
 * Writes the variables of GetPlayersFullRankStatsQuery into a request as JSON key and value pairs.
 * seasonId is written on every call, while limit, attributes, amplua and teams are written only
 * when their Optional is Present. An Absent field leaves its key out entirely, but Present(null)
 * writes an explicit null through the nullable adapters, so the two cases stay distinct on the
 * wire.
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
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.valvorix.core.core_network.type.adapter.PositionAdapter
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

internal object SeasonFilterInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPlayersFullRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("seasonId")
        // seasonId is a plain list of strings with no Optional around it, so it is always emitted,
        // and an empty list is written as [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // present() accepts an Optional.Present and writes its inner value; the is-Present
            // check above is what lets value.limit be passed here.
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            // The order list, nullable, present lets a Present list be written as an array and a
            // Present(null) be written as null.
            StatRankingAttributeAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.attributes)
        }
        if (value.amplua is Optional.Present) {
            writer.name("amplua")
            PositionAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.amplua)
        }
        if (value.teams is Optional.Present) {
            writer.name("teams")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.teams)
        }
    }
}
