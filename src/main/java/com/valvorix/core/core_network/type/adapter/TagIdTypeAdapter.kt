/*
 * Reads and writes TagIdType as a JSON string, via fromRawValue and rawValue.
 * IdsSearchInputAdapter uses it to write the idType field.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagIdType

object TagIdTypeAdapter : Adapter<TagIdType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagIdType {
    // A JSON null makes the !! throw rather than return a value.
    val rawValue = reader.nextString()!!
    return TagIdType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagIdType
  ) {
    writer.value(value.rawValue)
  }
}
