/*
 * Serializes the variables of the tournament participants query: one field, "id", written as a
 * JSON string from the query's id.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object IdInputAdapter7 {
    fun write(
        writer: JsonWriter,
        value: GetTournamentParticipantsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        // The plain StringAdapter writes id as a non-null string.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
