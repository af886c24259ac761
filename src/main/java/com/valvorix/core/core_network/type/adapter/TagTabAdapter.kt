/*
 * Converts TagTab to and from a plain JSON string, using fromRawValue when reading and rawValue
 * when writing.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagTab

object TagTabAdapter : Adapter<TagTab> {
  /**
   * A null token fails at !! with NullPointerException before any mapping.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTab =
      TagTab.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTab,
  ) {
    writer.value(`value`.rawValue)
  }
}
