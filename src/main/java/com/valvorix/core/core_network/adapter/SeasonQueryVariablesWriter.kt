/*
 * Serializes the variables of GetPlayersRankStatsQuery as name and value pairs into a JSON object
 * that is already open. The required seasonId list is written on every call. Limit, attributes,
 * goalkeeperAttributes and teams are written only when their Optional is Present, and present()
 * unwraps that Optional before the inner adapter runs.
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
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

public object SeasonQueryVariablesWriter {
    public fun writeVariables(
        writer: JsonWriter,
        value: GetPlayersRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("seasonId")
        // This is a non-nullable list of strings, so there is no null branch and the key is
        // written every time.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
        // Optional variables are only written when present
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // Present(null) still writes "limit": null, while Absent leaves the key out entirely,
            // so the output tells an explicit null apart from an unset variable.
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            StatRankingAttributeAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.attributes)
        }
        if (value.goalkeeperAttributes is Optional.Present) {
            writer.name("goalkeeperAttributes")
            StatRankingAttributeAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.goalkeeperAttributes)
        }
        if (value.teams is Optional.Present) {
            writer.name("teams")
            StringAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.teams)
        }
    }
}
