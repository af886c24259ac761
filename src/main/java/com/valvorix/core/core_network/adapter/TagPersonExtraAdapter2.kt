/*
 * Converts TransfersQuery.PlayerTagExtra to and from JSON; the object carries only its required
 * __typename string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TransfersQuery

public object TagPersonExtraAdapter2 : Adapter<TransfersQuery.PlayerTagExtra> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.PlayerTagExtra {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-nullable string adapter, so a present __typename must be a real
        // string, not JSON null.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key never appears, missingField throws instead of building an object with a null
    // typename.
    return TransfersQuery.PlayerTagExtra(
      __typename = __typename ?: missingField(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransfersQuery.PlayerTagExtra,
  ) {
    // Only __typename is written, so the output holds exactly the one field that fromJson reads.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
