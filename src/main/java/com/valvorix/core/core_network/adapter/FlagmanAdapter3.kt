/*
 * Maps the Content of SendPushSettingsSocialMutation to and from JSON with one required Boolean
 * member, flagman.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SendPushSettingsSocialMutation

object FlagmanAdapter3 : Adapter<SendPushSettingsSocialMutation.Content> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "flagman",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendPushSettingsSocialMutation.Content,
  ) {
    writer.name("flagman")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsSocialMutation.Content {
    // Kept nullable while reading so that an absent flagman can be told apart from false; a
    // response holding only other names leaves it null.
    var flagman: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> flagman = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without flagman the read fails through missingField instead of defaulting, so a missing
    // setting never turns into false.
    if (flagman == null) {
      missingField(reader, "flagman")
    }
    return SendPushSettingsSocialMutation.Content(
      flagman = flagman
    )
  }
}
