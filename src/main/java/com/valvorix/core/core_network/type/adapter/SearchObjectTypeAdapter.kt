/*
 * Converts SearchObjectType to and from a plain JSON string, using safeValueOf when reading and
 * rawValue when writing.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.SearchObjectType

object SearchObjectTypeAdapter : Adapter<SearchObjectType> {
  /**
   * The !! turns a JSON null token into a NullPointerException before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchObjectType =
      SearchObjectType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchObjectType,
  ) {
    writer.value(`value`.rawValue)
  }
}
