/*
 * Writes the query's id variable as one name/value pair into a JSON object the caller has opened.
 * value.id goes straight to StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object IdFieldWriter {
    fun writeData(writer: JsonWriter, value: GetTournamentMatchesTabFiltersDataQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
