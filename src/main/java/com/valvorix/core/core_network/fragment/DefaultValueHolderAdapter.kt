/*
 * Reads and writes DefaultValueHolderFragment.DefaultValueHolder, a single optional string field,
 * using the same single-field loop as DefaultValueAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DefaultValueHolderAdapter : Adapter<DefaultValueHolderFragment.DefaultValueHolder> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  /**
   * An empty object, or one where defaultValue is JSON null, produces a holder whose defaultValue
   * is null. There is no missingField check here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DefaultValueHolderFragment.DefaultValueHolder {
    var defaultValue: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DefaultValueHolderFragment.DefaultValueHolder(
        defaultValue = defaultValue
    )
  }

  /**
   * Emits only the name and its value; the caller opens and closes the object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.DefaultValueHolder,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
