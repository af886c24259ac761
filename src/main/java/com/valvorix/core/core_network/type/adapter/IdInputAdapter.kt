/*
 * Serializes an IdInput by writing its one required id string. Parsing an IdInput from JSON is
 * rejected.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.IdInput

object IdInputAdapter : Adapter<IdInput> {
  /**
   * Always fails with error(), because this type only appears as request input.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): IdInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdInput,
  ) {
    // Writes the name and value without braces, so the caller must have opened the surrounding
    // object first.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
