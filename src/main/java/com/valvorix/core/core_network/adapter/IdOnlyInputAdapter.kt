/*
 * Writes the variables of GetTournamentSeasonsWithStatQuery. The Kotlin property queryId goes out
 * under the JSON key id, so renaming either side must keep that mapping.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery

public object IdOnlyInputAdapter {
    public fun writeInput(
        writer: JsonWriter,
        `value`: GetTournamentSeasonsWithStatQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.queryId)
    }
}
