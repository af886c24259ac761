/*
 * Converts GetHruQuery.HruValue to and from a JSON object with a single required string field
 * "hru".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetHruQuery

internal object HruAdapter : Adapter<GetHruQuery.HruValue> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetHruQuery.HruValue {
    var hru: String? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.HruAdapter.RESPONSE_NAMES)) {
        // StringAdapter reads the value as a string, and any index other than 0 ends the loop
        // through else.
        0 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the "hru" key is missing, missingField raises an error instead of returning a HruValue
    // with no value.
    return GetHruQuery.HruValue(
      hru = hru ?: missingField(reader, "hru")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetHruQuery.HruValue,
  ) {
    // Only the key and value are written here; the caller's obj() wrapper supplies the object
    // braces.
    writer.name("hru")
    StringAdapter.toJson(writer, customScalarAdapters, value.hru)
  }

  private val RESPONSE_NAMES: List<String> = listOf("hru")
}
