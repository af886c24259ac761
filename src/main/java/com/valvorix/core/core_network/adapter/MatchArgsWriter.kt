/*
 * Writes the match-table query's variables into a JSON object the caller has already opened.
 * matchId and tournamentId are always written, and source only when its Optional is Present. The
 * caller owns the braces; this writes names and values only, in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetMatchTableTabDataQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object MatchArgsWriter {
    fun writeMatchArgs(
        writer: JsonWriter,
        variables: GetMatchTableTabDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withSources: Boolean
    ) {
        writer.name("matchId")
        // Both ids go through the non-null StringAdapter and are emitted unconditionally.
        StringAdapter.toJson(writer, customScalarAdapters, variables.matchId)
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, variables.tournamentId)
        // An absent source is left out of the variables entirely
        if (variables.source is Optional.Present) {
            writer.name("source")
            // present() unwraps the Present value, and nullable() lets a Present(null) be written
            // as a JSON null under the source key.
            StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, variables.source)
        }
    }
}
