/*
 * Maps ObjectClass to and from its JSON string. Reading looks up the next string through
 * safeValueOf, and writing emits the enum's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ObjectClass

object ObjectClassAdapter : Adapter<ObjectClass> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ObjectClass {
    // A JSON null token fails at the !! with a NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return ObjectClass.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ObjectClass,
  ) {
    writer.value(value.rawValue)
  }
}
