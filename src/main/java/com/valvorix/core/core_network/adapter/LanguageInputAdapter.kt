/*
 * Writes GetTournamentsRecommendationsQuery's variables as one language key. The encoding of
 * value.language is handed to LanguageAdapter from the type package. There is no read path.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

public object LanguageInputAdapter {
    public fun writeInput(
        writer: JsonWriter,
        `value`: GetTournamentsRecommendationsQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeDefaults: Boolean,
    ) {
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
