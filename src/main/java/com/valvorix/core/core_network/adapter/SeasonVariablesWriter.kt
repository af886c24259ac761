/*
 * Writes the variables of GetTeamsRankStatsQuery into a JSON object the caller has already opened.
 * seasonId is always written, as a list of strings. limit and attributes are written only when
 * they are Optional.Present; an Optional.Absent value leaves its key out entirely, so the request
 * carries no such variable rather than a null.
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
import com.valvorix.core.core_network.GetTeamsRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

object SeasonVariablesWriter {

    fun writeSeasonVariables(
        writer: JsonWriter,
        value: GetTeamsRankStatsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("seasonId")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
        // A Present that wraps null still writes the key with a JSON null, because the adapters
        // inside present() are nullable.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.attributes is Optional.Present) {
            writer.name("attributes")
            StatRankingTeamAttributeAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, value.attributes)
        }
    }
}
