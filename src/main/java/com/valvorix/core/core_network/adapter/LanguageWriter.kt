/*
 * Writes the id and language variables of GetShortTournamentListByCountryIdQuery as JSON
 * name/value pairs, with id as a plain string and language through LanguageAdapter, into an object
 * the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object LanguageWriter {

    fun writeFields(
        writer: JsonWriter,
        value: GetShortTournamentListByCountryIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
