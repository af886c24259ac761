/*
 * Writes MatchCenterQuery's tournamentId and date variables as two string fields into a JSON
 * object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.MatchCenterQuery

internal object MatchCenterVariablesAdapter {
    fun toJson(writer: JsonWriter, value: MatchCenterQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("tournamentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
        // date goes out as a plain string, in whatever form the query holds it.
        writer.name("date")
        StringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
