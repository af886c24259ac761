/*
 * Writes only the query's id, under the name "id", into a JSON object the caller has already
 * opened. No other part of the query is written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object TagTournamentIdWriter {
    fun write(writer: JsonWriter, value: GetTagTournamentHeaderDataByIdQuery, customScalarAdapters: CustomScalarAdapters, fromJson: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
