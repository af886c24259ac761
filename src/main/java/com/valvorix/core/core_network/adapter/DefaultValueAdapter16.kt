/*
 * Maps a Title to and from a JSON object with one optional string, defaultValue, using the
 * library's nullable string adapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Title

/**
 * Reads Title, whose single field defaultValue may be null.
 */
public object DefaultValueAdapter16 : Adapter<Title> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Title {
    // An absent key and a JSON null both leave this null, and the Title is still built because
    // nothing here is required.
    var defaultValue: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Title(
      defaultValue = defaultValue
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Title,
  ) {
    // The key is written even when defaultValue is null, which gives "defaultValue": null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
