/*
 * Writes an IdInput3 as the single string field id of a GraphQL input object and rejects any
 * attempt to read one back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.IdInput3

object IdInputAdapter3 : Adapter<IdInput3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput3 =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdInput3,
  ) = writeValue(writer, customScalarAdapters, `value`)

  /**
   * Emits only the "id" name and value without opening or closing an object, so the enclosing
   * object must be started by the caller.
   */
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdInput3,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
