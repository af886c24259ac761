/*
 * Writes the three variables of GetPlayerStatisticsQuery (id, seasonId and language) in a fixed
 * order, with no Optional checks, so all three are sent on every call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

internal object SeasonLanguageInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPlayerStatisticsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seasonId")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
        writer.name("language")
        // language goes through LanguageAdapter, not StringAdapter, so that adapter decides its
        // JSON form.
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
