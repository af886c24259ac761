/*
 * Writes the variables of GetMatchShortInfoQuery into a JSON object the caller has already opened.
 * matchId is always written. source is written only when the query holds Optional.Present, so an
 * absent value leaves the key out entirely.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object MatchIdSourceWriter {
    fun writeMatchFields(
        writer: JsonWriter,
        value: GetMatchShortInfoQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeHeaderStats: Boolean
    ) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
        // Optional.Present(null) still passes this check, and nullable() then writes "source":
        // null; Optional.Absent skips the key.
        if (value.source is Optional.Present) {
            writer.name("source")
            StatSourceListAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.source)
        }
    }
}
