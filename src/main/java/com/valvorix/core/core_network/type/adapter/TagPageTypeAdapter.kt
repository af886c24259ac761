/*
 * Maps TagPageType to and from a JSON string, and TagInputAdapter writes it for the tagType field.
 * Strings read in pass through fromRawValue, and values written out use rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPageType

object TagPageTypeAdapter : Adapter<TagPageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPageType {
    // A null token throws at the !!.
    val rawValue = reader.nextString()!!
    return TagPageType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagPageType
  ) {
    writer.value(value.rawValue)
  }
}
