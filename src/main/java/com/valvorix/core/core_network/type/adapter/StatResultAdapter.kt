/*
 * Maps StatResult to and from its JSON string. Reading resolves the next string through
 * fromRawValue, and writing outputs rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatResult

object StatResultAdapter : Adapter<StatResult> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StatResult {
    // A null token fails at the !! before fromRawValue is called.
    val rawValue = reader.nextString()!!
    return StatResult.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatResult,
  ) {
    writer.value(value.rawValue)
  }
}
