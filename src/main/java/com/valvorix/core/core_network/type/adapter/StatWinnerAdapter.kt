/*
 * Converts StatWinner to and from its JSON string, mapping read strings with fromRawValue and
 * writing rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatWinner

object StatWinnerAdapter : Adapter<StatWinner> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatWinner {
    val rawValue = reader.nextString()!!
    return StatWinner.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatWinner
  ) {
    // Writes rawValue as a bare value, so the caller supplies the field name or the array
    // position.
    writer.value(value.rawValue)
  }
}
