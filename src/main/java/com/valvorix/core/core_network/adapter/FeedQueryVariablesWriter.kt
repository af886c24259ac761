/*
 * Serializes the variables held by a superTop value as name/value pairs into a JSON object the
 * caller has already begun. No beginObject or endObject happens here. The two page sizes are
 * always written. Each other variable is an Optional and is checked on its own before its key is
 * written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.superTop
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object FeedQueryVariablesWriter {
    public fun writeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        `value`: superTop,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        // Optional variables are written only when present
        if (value.sport is com.apollographql.apollo.api.Optional.Present) {
            // Optional.Absent leaves "sport" out entirely, Present(null) writes "sport": null, and
            // Present of a list writes a JSON array with each element written by SportIdAdapter.
            // The name and the value stay in the same branch, because every name needs exactly one
            // value after it.
            writer.name("sport")
            SportIdAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.language is com.apollographql.apollo.api.Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        // Both page sizes are plain Ints, not Optional, so they are always sent, even when zero.
        writer.name("postsPageSize")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.postsPageSize)
        writer.name("newsPageSize")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.newsPageSize)
        // Booleans follow the same rule: Present(false) and Present(null) both produce the key,
        // and only Absent omits it.
        if (value.isMain is com.apollographql.apollo.api.Optional.Present) {
            writer.name("isMain")
            com.apollographql.apollo.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is com.apollographql.apollo.api.Optional.Present) {
            writer.name("isMainInSection")
            com.apollographql.apollo.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
        }
    }
}
