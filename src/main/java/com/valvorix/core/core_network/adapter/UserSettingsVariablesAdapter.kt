/*
 * Writes the variables of SendPushSettingsMatchMutation as JSON name/value pairs: an optional
 * language first, then token, flagman, sports, tags and matchesNotifications, which are always
 * written. The two list fields go through list() adapters, so each becomes a JSON array whose
 * elements are written by SportIdAdapter or StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.SendPushSettingsMatchMutation
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object UserSettingsVariablesAdapter {
    fun write(
        writer: JsonWriter,
        `value`: SendPushSettingsMatchMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The language is only written when it was explicitly set
        if (value.language is Optional.Present) {
            writer.name("language")
            // Optional.Absent leaves the key out, while Optional.Present(null) writes "language":
            // null, because nullable() sits inside present().
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.language)
        }
        writer.name("token")
        
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        
        writer.name("flagman")
        
        BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
        
        writer.name("sports")
        
        // An empty sports list is still written, as [], because the key and array are emitted with
        // no size check; tags below behaves the same way.
        SportIdAdapter.list().toJson(writer, customScalarAdapters,
                value.sports)
        
        writer.name("tags")
        
        StringAdapter.list().toJson(writer, customScalarAdapters,
                value.tags)
        
        writer.name("matchesNotifications")
        
        BooleanAdapter.toJson(writer, customScalarAdapters,
                value.matchesNotifications)
    }
}
