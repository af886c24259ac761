/*
 * Writes the variables of SendPushSettingsSocialMutation as name/value pairs into a JSON object
 * opened by the caller. Only language is optional and may be left out, while token, flagman,
 * sports, tags and socialNotifications are written on every call, in that order.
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
import com.valvorix.core.core_network.SendPushSettingsSocialMutation
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

public object UserSettingsInputAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: SendPushSettingsSocialMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Optional.Absent omits the language key, while Present(null) writes "language": null.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("flagman")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
    writer.name("sports")
    // sports is written as a JSON array whose elements are encoded by SportIdAdapter, and tags as
    // an array of strings.
    SportIdAdapter.list().toJson(writer, customScalarAdapters, value.sports)
    writer.name("tags")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    writer.name("socialNotifications")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.socialNotifications)
  }
}
