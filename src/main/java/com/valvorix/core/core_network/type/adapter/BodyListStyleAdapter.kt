/*
 * Converts BodyListStyle to and from JSON as a plain string. Reading passes the next string to
 * fromRawValue, and writing outputs the enum's rawValue, so both directions share one string form.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BodyListStyle

object BodyListStyleAdapter : Adapter<BodyListStyle> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BodyListStyle {
    // A null token throws at the !! rather than being handed to fromRawValue.
    val rawValue = reader.nextString()!!
    return BodyListStyle.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BodyListStyle,
  ) {
    writer.value(value.rawValue)
  }
}
