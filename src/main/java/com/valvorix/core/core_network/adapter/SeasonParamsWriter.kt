/*
 * Writes the variables of GetTableByTournamentIdQuery as JSON name and value pairs: seasonId as a
 * list of strings, language through LanguageAdapter, and tournamentId as a string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object SeasonParamsWriter {
    fun write(writer: JsonWriter, value: GetTableByTournamentIdQuery, customScalarAdapters: CustomScalarAdapters, deferred: Boolean) {
        // Only names and values are written here, so the caller must already have opened a JSON
        // object on writer and must close it afterwards.
        with(writer) {
            name("seasonId")
            StringAdapter.list().toJson(this, customScalarAdapters, value.seasonId)
            name("language")
            LanguageAdapter.toJson(this, customScalarAdapters, value.language)
            name("tournamentId")
            StringAdapter.toJson(this, customScalarAdapters, value.tournamentId)
        }
    }
}
