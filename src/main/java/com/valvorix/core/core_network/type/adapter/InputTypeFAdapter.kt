/*
 * Adapter for adsManager whose two public entry points only delegate, fromJson to readInputType
 * and toJson to writeValue, so changing either helper changes what every caller of this adapter
 * sees.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.adsManager

object InputTypeFAdapter : Adapter<adsManager> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): adsManager =
      readInputType(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: adsManager,
  ) = writeValue(writer, customScalarAdapters, `value`)

  /**
   * Throws IllegalStateException without touching the reader, so no token is consumed before the
   * failure.
   */
  public fun readInputType(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): adsManager = throw
      IllegalStateException("Input type used in output position")

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: adsManager,
  ) {
    // Writing this type always fails.
    throw NullPointerException()
  }
}
