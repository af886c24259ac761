/*
 * Reads a JSON string into PositionLineup through safeValueOf and writes the enum back as its
 * rawValue string, keeping no state between calls.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.PositionLineup

object PositionLineupAdapter : Adapter<PositionLineup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionLineup {
    val rawValue = reader.nextString()!!
    return PositionLineup.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PositionLineup
  ) {
    // Writes a bare value, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
