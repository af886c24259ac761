/*
 * Writes the single id variable of a tournament-seasons query as an "id" string pair, into a JSON
 * object that the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object IdInputAdapter10 {
    fun write(
        writer: JsonWriter,
        value: GetTournamentSeasonsQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeQueryDocument: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
