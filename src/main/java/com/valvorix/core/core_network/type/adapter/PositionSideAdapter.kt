/*
 * Translates PositionSide to and from a JSON string, using safeValueOf when reading and rawValue
 * when writing.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.PositionSide

object PositionSideAdapter : Adapter<PositionSide> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionSide {
    // Requires a string token; a JSON null fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return PositionSide.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PositionSide
  ) {
    writer.value(value.rawValue)
  }
}
