/*
 * Converts Position between its enum form and a JSON string. Reading goes through
 * Position.safeValueOf, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.Position

object PositionAdapter : Adapter<Position> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Position {
    // A JSON null throws at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Position.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Position
  ) {
    writer.value(value.rawValue)
  }
}
