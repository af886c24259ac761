/*
 * Maps Quarter between its enum form and a JSON string, through safeValueOf on read and rawValue
 * on write.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.Quarter

object QuarterAdapter : Adapter<Quarter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Quarter {
    val rawValue = reader.nextString()!!
    // The whole token text is passed to safeValueOf unchanged; a null token throws at the !!
    // first.
    return Quarter.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Quarter
  ) {
    writer.value(value.rawValue)
  }
}
