/*
 * Writes an EntityIdInput's single required id field into a request; this adapter cannot read one
 * back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.EntityIdInput

object EntityIdInputAdapter : Adapter<EntityIdInput> {
  /**
   * Always throws, so this adapter can only be used to serialize input.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EntityIdInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EntityIdInput,
  ) {
    // Writes only the name and value with no braces, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
