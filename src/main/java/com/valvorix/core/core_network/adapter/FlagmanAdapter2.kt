/*
 * Converts the content object returned by SendPushSettingsNewsMutation, which carries one required
 * Boolean, flagman, to and from JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

public object FlagmanAdapter2 : Adapter<SendPushSettingsNewsMutation.Content> {
  private val RESPONSE_NAMES: List<String> = listOf("flagman")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendPushSettingsNewsMutation.Content {
    var flagman: Boolean? = null
    // break@loop exits the while loop once selectName reports no further listed name.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> flagman = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A false value still counts as present: only null, meaning the key never appeared, reaches
    // missingField. For example {"flagman": false} yields Content(flagman = false), while an empty
    // object fails with an error naming flagman.
    return SendPushSettingsNewsMutation.Content(
      flagman = flagman ?: missingField(reader, "flagman")
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendPushSettingsNewsMutation.Content,
  ) {
    writer.name("flagman")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
  }
}
