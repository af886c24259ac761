/*
 * Converts StageType to and from a plain JSON string, mapping with fromRawValue on read and
 * writing getRawValue() on write.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StageType

object StageTypeAdapter : Adapter<StageType> {
  /**
   * A JSON null fails at !! with NullPointerException before fromRawValue runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StageType =
      StageType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StageType,
  ) {
    writer.value(`value`.getRawValue())
  }
}
