/*
 * Serializes LoadTagMainDataQuery's variables into an already-open JSON object, passing idType
 * through TagIdTypeAdapter and language through LanguageAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.LoadTagMainDataQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.TagIdTypeAdapter

/**
 * Writes the variables of GetTagInfo: the tag id, how the id is to be read, and the language.
 */
internal object IdentifierAdapter {
    /**
     * This method writes no braces, so the caller must open and close the enclosing object around
     * this call, and the three names come out in a fixed order.
     */
    fun writeIdentifier(
        writer: JsonWriter,
        value: LoadTagMainDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("idType")
        TagIdTypeAdapter.toJson(writer, customScalarAdapters, value.idType)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
