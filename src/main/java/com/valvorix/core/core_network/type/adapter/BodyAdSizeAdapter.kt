/*
 * Converts BodyAdSize between its JSON string form and the enum. Reading takes the next string and
 * maps it through fromRawValue, while writing emits the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyAdSize

object BodyAdSizeAdapter : Adapter<BodyAdSize> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BodyAdSize {
    // A JSON null token fails here at the !! with a NullPointerException before fromRawValue is
    // reached.
    val rawValue = reader.nextString()!!
    return BodyAdSize.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BodyAdSize,
  ) {
    writer.value(value.rawValue)
  }
}
