/*
 * Maps BodyListType to and from its JSON string. Reading resolves the next string through
 * fromRawValue, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyListType

object BodyListTypeAdapter : Adapter<BodyListType> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BodyListType {
    // A JSON null stops at the !! with a NullPointerException, so the lookup never sees null.
    val rawValue = reader.nextString()!!
    return BodyListType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BodyListType,
  ) {
    writer.value(value.rawValue)
  }
}
