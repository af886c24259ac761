/*
 * Converts Language to and from a bare JSON string: reading takes the next string token and maps
 * it with fromRawValue, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.Language

object LanguageAdapter : Adapter<Language> {
  /**
   * A JSON null token makes !! throw NullPointerException before any mapping.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language =
      Language.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Language,
  ) {
    writer.value(`value`.rawValue)
  }
}
