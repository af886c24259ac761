/*
 * Writes the three variables of SubscribeMatchMutation (id, enabled and language) as name-value
 * pairs into an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.SubscribeMatchMutation

internal object LanguageSettingsAdapter {
    fun toJson(
        writer: JsonWriter,
        value: SubscribeMatchMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("enabled")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

        writer.name("language")
        // language is written by LanguageAdapter from the type.adapter package, not by a built-in
        // scalar adapter.
        com.valvorix.core.core_network.type.adapter.LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
