/*
 * Writes an HruInputType as a one-field GraphQL input object holding the string hru; fromJson
 * routes through readInputType, which always throws.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.HruInputType

object HruInputTypeAdapter : Adapter<HruInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HruInputType =
      readInputType(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HruInputType,
  ) = writeValue(writer, customScalarAdapters, `value`)

  /**
   * Throws without reading from the reader, so the reader is left exactly where it was when the
   * exception surfaces.
   */
  public fun readInputType(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HruInputType = throw
      IllegalStateException("Input type used in output position")

  /**
   * Emits only the name and value pair with no beginObject or endObject, so the caller must
   * already have opened the enclosing JSON object.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HruInputType,
  ) {
    writer.name("hru")
    val list0 = `value`.hru
    StringAdapter.toJson(writer, customScalarAdapters, list0)
  }
}
