/*
 * Writes the IdInput2 input object as its single id field. It is write-only, since reading one
 * from a response throws.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.IdInput2

object IdInputAdapter2 : Adapter<IdInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput2 {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdInput2
  ) {
    // Writes just the name and value; the caller must open and close the surrounding JSON object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
