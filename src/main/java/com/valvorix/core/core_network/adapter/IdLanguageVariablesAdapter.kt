/*
 * Writes the variables of GetTagPersonHeaderDataByIdQuery: the id string first, then the language
 * value converted by LanguageAdapter. Only the pairs are emitted, so each call must sit between
 * beginObject and endObject on the same writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

internal object IdLanguageVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTagPersonHeaderDataByIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
