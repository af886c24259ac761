/*
 * Converts TagSeoPageType to and from a bare JSON string, mapping read text with fromRawValue and
 * writing the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagSeoPageType

object TagSeoPageTypeAdapter : Adapter<TagSeoPageType> {
  /**
   * A JSON null throws NullPointerException at !! before fromRawValue is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeoPageType =
      TagSeoPageType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagSeoPageType,
  ) {
    writer.value(`value`.rawValue)
  }
}
