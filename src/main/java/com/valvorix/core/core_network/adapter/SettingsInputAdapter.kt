/*
 * Serializes the variables of the push-settings mutation into JSON for a request; there is no
 * reading side. Keys go out in a fixed order: the optional language, then token, flagman, sports
 * and tags.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.SendPushSettingsNewsMutation
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object SettingsInputAdapter {
    /**
     * Writes the input fields to the json writer; the language is written only when it is present.
     */
    public fun writeInput(writer: com.apollographql.apollo.api.json.JsonWriter, `value`: SendPushSettingsNewsMutation, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, writeDefaults: Boolean) {
        // An Absent language leaves the key out entirely. Present(null) writes the key with a JSON
        // null, because present() unwraps the Optional and passes it to the nullable adapter.
        if (value.language is com.apollographql.apollo.api.Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        // Only names and values are written, so the enclosing object must already be open on the
        // writer when this is called.
        writer.name("token")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("flagman")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
        writer.name("sports")
        SportIdAdapter.list().toJson(writer, customScalarAdapters, value.sports)
        writer.name("tags")
        com.apollographql.apollo.api.StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    }
}
