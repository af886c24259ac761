/*
 * Serializes the variables of GetPlayersCareerQuery as two pairs: id as a plain string and
 * language through LanguageAdapter. The names are written in a fixed order, id first and then
 * language. The caller supplies the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

internal object IdLanguageInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPlayersCareerQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
