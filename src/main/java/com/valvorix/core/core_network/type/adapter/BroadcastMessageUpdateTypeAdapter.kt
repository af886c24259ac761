/*
 * Converts the BroadcastMessageUpdateType enum to and from its wire string. fromJson maps a JSON
 * string through fromRawValue, and toJson writes the enum's rawValue back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

object BroadcastMessageUpdateTypeAdapter : Adapter<BroadcastMessageUpdateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BroadcastMessageUpdateType {
    // Because of the !!, a JSON null here throws a NullPointerException instead of producing a
    // value.
    val rawValue = reader.nextString()!!
    return BroadcastMessageUpdateType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BroadcastMessageUpdateType
  ) {
    writer.value(value.rawValue)
  }
}
